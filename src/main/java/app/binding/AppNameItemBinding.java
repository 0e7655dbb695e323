/*
 * Binds a layout holding a text view with id tvAppName inside a LinearLayout. The constructor maps
 * the views into slots, passes the text view to TextViewBinding and keeps the LinearLayout itself.
 * One dirty flag, read and written under the instance lock, drives the rebind cycle: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppNameItemBinding extends TextViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.tvAppName, 1);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout appNameLayout;
    
    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public AppNameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the slot array for slot 0 and tvAppName's slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and then handed to the base class
    private AppNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                );
        this.appNameLayout = (LinearLayout) bindings[0];
        this.appNameLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Clearing under the same lock that hasPendingBindings uses keeps both readings
            // consistent across threads.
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
            // Marks the binding dirty before requestRebind(); hasPendingBindings() stays true until
            // executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
