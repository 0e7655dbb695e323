/*
 * Binds a CoordinatorLayout that holds a toolbar and a title text view. mapBindings puts the
 * CoordinatorLayout in slot 0, the toolbar in slot 1 and the title in slot 2, and the constructor
 * hands slots 1 and 2 to ToolbarBinding in that order. One dirty flag under the instance lock
 * records whether a rebind is pending: invalidateAll sets it and requests the rebind, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoordinatorToolbarBinding extends ToolbarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.toolbar, 1);
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.tv_nvdr_toolbar_title, 2);
    }

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    
    public long dirtyFlags = -1L;

    public CoordinatorToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the tagged view at 0 plus the two ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and then handed to the base class
    private CoordinatorToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
                , (AppCompatTextView) bindings[2]
                );
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        // Storing this binding under the root's dataBinding tag lets the data binding library
        // return it for that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Resetting to 0 is what makes hasPendingBindings return false after a rebind.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts at -1, so hasPendingBindings() is already true before this sets it to 1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
