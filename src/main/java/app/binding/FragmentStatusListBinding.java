/*
 * Binds the status list screen. Slot 0 holds a LinearLayoutCompat kept as progressLayout, slot 1
 * holds the llProgressSmall view and slot 2 holds the rv_status RecyclerView. StatusListBinding
 * receives slot 1 as itemView and slot 2 as statusRecycler, which StatusListFragment uses as its
 * loading indicator and its list. One dirty flag under the instance lock tracks pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentStatusListBinding extends StatusListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.llProgressSmall, 1);
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.rv_status, 2);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat progressLayout;
    
    public long dirtyFlags = -1L;

    public FragmentStatusListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and then handed to the base class
    private FragmentStatusListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match StatusListBinding's constructor: the loading view first,
        // then the recycler.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[2]
                );
        this.progressLayout = (LinearLayoutCompat) bindings[0];
        // Clears the lookup tag from slot 0's view now that mapBindings has resolved it.
        this.progressLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing inside the lock means a concurrent invalidateAll either runs first and is
            // cleared here, or runs after and stays pending.
            long dirtyFlags = this.dirtyFlags;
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
            // Setting bit 1 before requestRebind() makes hasPendingBindings() true until
            // executeBindings() resets the flags to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
