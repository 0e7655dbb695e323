// Stand-in for the data-binding base class: finds a layout's views by slot and drives its bindings.
// Generated bindings use both its plain and its short member names; each pair hands on to the other.
package androidx.databinding;

import a.k.d_2;
import a.k.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    // The root view.
    public final View i;
    private ViewDataBinding containing;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        i = root;
    }

    // Subclasses override one name of each pair; the other hands on to it.
    public void executeBindings() {
        a();
    }

    public void a() {
        executeBindings();
    }

    public boolean hasPendingBindings() {
        return d();
    }

    public boolean d() {
        return hasPendingBindings();
    }

    public void invalidateAll() {
        e();
    }

    public void e() {
        invalidateAll();
    }

    public void requestRebind() {
        f();
    }

    // Binds at once, through the outermost binding that contains this one.
    public void f() {
        if (containing != null) {
            containing.f();
        } else {
            executeBindings();
        }
    }

    protected void setRootTag(View root) {
        root.setTag(a.k.a.a_2.dataBinding, this);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.containing = this;
        }
    }

    public static void executeBindingsOn(ViewDataBinding binding) {
        binding.executeBindings();
    }

    public static Object[] a(d_2 component, View root, int count, a_2 includes, SparseIntArray idsToSlots) {
        return mapBindings(component, root, count, includes, idsToSlots);
    }

    // Slot 0 holds the root, a view tagged binding_N slot N, a view with an id in idsToSlots that id's slot,
    // and an included layout (a root tagged layout/<name>_0 inside the view of its parent slot) its binding.
    public static Object[] mapBindings(DataBindingComponent component, View root, int count,
                                       IncludedLayouts includes, SparseIntArray idsToSlots) {
        Object[] bindings = new Object[count];
        map((d_2) component, root, bindings, includes, idsToSlots, true);
        return bindings;
    }

    private static void map(d_2 component, View view, Object[] bindings, IncludedLayouts includes,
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
            int k = slot >= 0 && includes != null ? includes.find(slot, child.getTag()) : -1;
            if (k >= 0) {
                bindings[includes.slots[slot][k]] = e_2.a(component, child, includes.layoutIds[slot][k]);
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
            String name = s.substring(7, Math.max(7, s.lastIndexOf('_')));
            for (int k = 0; k < names.length; k++) {
                if (names[k].equals(name)) {
                    return k;
                }
            }
            return -1;
        }
    }

    public static class a_2 extends IncludedLayouts {
        public a_2(int size) {
            super(size);
        }
    }
}
