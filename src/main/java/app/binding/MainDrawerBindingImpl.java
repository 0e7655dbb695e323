/*
 * Concrete binding for the main drawer layout, whose DrawerLayout root and inner LinearLayout each
 * include a layout with its own binding. mapBindings fills a six-slot array: the drawer at 0, the
 * LinearLayout at 1, the app_bar_main and nav_header_main bindings at 2 and 3, and the navigation
 * view and menu list at 4 and 5. Invalidation, pending checks and binding execution are passed
 * down to the two included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.fennodex.dailystatus.R;

public class MainDrawerBindingImpl extends MainDrawerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Inside the view at slot 0, app_bar_main is included with its binding in slot 2; the next
        // call includes nav_header_main inside slot 1, with its binding in slot 3.
        sIncludes.setIncludes(0, new String[] {"app_bar_main"},
                new int[] {2},
                new int[] {R.layout.app_bar_main});
        sIncludes.setIncludes(1, new String[] {"nav_header_main"},
                new int[] {3},
                new int[] {R.layout.nav_header_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 4);
        sViewsWithIds.put(R.id.rv_menu, 5);
    }
    @NonNull
    public final LinearLayout mboundView1;

    public MainDrawerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, covering slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ToolbarBinding) bindings[2], (DrawerLayout) bindings[0],
                (TextViewBinding) bindings[3], (NavigationView) bindings[4], (RecyclerView) bindings[5]);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag associates this binding with the root drawer view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if its own flag is set or either included binding has
        // work, checked in that order.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        if (navHeaderMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own flag; both included bindings are invalidated before
                // requestRebind, so the rebind reaches all three.
                mDirtyFlags = 0x4L;
        }
        appBarMain.invalidateAll();
        navHeaderMain.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the two included layouts, the only work done here.
        ViewDataBinding.executeBindingsOn(appBarMain);
        ViewDataBinding.executeBindingsOn(navHeaderMain);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
