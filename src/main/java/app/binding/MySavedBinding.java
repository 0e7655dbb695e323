/*
 * Data binding for the saved-items layout, a LinearLayoutCompat root with a RecyclerView and a
 * no-data text, exposed through RecyclerNoDataBinding's fields. mapBindings gathers the views into
 * a three-slot array, the private constructor casts them, and the base class stores them. With no
 * layout variables, binding reduces to one dirty flag: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennodex.dailystatus.R;

public class MySavedBinding extends RecyclerNoDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_my_saved goes to slot 1 and tv_no_data to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.rv_my_saved, 1);
        sViewsWithIds.put(R.id.tv_no_data, 2);
    }
    @NonNull
    public final LinearLayoutCompat mboundView0;

    public MySavedBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots mapBindings fills: the root and the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MySavedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates this binding with the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset atomically; no variables exist, so nothing else runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set at first; invalidateAll in the constructor replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
