// Stand-in for the data-binding base class: finds a layout's views by slot and drives its bindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;
    private ViewDataBinding containing;

    /**
     * The component and localFieldCount are ignored: nothing here watches observable fields, so,
     * unlike the library, a changed observable never triggers a rebind.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    // Binds at once, through the outermost binding that contains this one.
    protected void requestRebind() {
        if (containing != null) {
            containing.requestRebind();
        } else {
            executeBindings();
        }
    }

    protected void setRootTag(View root) {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.containing = this;
        }
    }

    public static void executeBindingsOn(ViewDataBinding binding) {
        binding.executeBindings();
    }

    // Slot 0 holds the root, a view tagged binding_N slot N, a view with an id in idsToSlots that id's slot,
    // and an included layout (a root tagged layout/<name>_0 inside the view of its parent slot) its binding.
    public static Object[] mapBindings(DataBindingComponent component, View root, int count,
                                       IncludedLayouts includes, SparseIntArray idsToSlots) {
        Object[] bindings = new Object[count];
        map(component, root, bindings, includes, idsToSlots, true);
        return bindings;
    }

    private static void map(DataBindingComponent component, View view, Object[] bindings, IncludedLayouts includes,
                            SparseIntArray idsToSlots, boolean isRoot) {
        Object tag = view.getTag();
        int slot = -1;
        if (isRoot) {
            slot = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            slot = Integer.parseInt(((String) tag).substring(8));
        } else if (idsToSlots != null && view.getId() != View.NO_ID) {
            slot = idsToSlots.get(view.getId(), -1);
        }
        if (slot >= 0) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            // An included layout here is a single child; the library also binds included merge
            // layouts spread over several sibling views.
            int k = slot >= 0 && includes != null ? includes.find(slot, child.getTag()) : -1;
            if (k >= 0) {
                bindings[includes.slots[slot][k]] = DataBindingUtil.bind(component, child, includes.layoutIds[slot][k]);
            } else {
                map(component, child, bindings, includes, idsToSlots, false);
            }
        }
    }

    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] slots;
        final int[][] layoutIds;

        public IncludedLayouts(int size) {
            layouts = new String[size][];
            slots = new int[size][];
            layoutIds = new int[size][];
        }

        // The layouts included in the view of slot index, the slots their bindings go to, and their layout ids.
        public void setIncludes(int index, String[] layouts, int[] slots, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.slots[index] = slots;
            this.layoutIds[index] = layoutIds;
        }

        // Which of the layouts included under parentSlot a view's tag "layout/<name>_0" names, or -1.
        int find(int parentSlot, Object tag) {
            String[] names = parentSlot < layouts.length ? layouts[parentSlot] : null;
            if (names == null || !(tag instanceof String) || !((String) tag).startsWith("layout/")) {
                return -1;
            }
            String s = (String) tag;
            // Any suffix after the last underscore is cut off, so layout/name_1 also matches,
            // where the library takes only tags ending in _0.
            String name = s.substring(7, Math.max(7, s.lastIndexOf('_')));
            for (int k = 0; k < names.length; k++) {
                if (names[k].equals(name)) {
                    return k;
                }
            }
            return -1;
        }
    }
}
