/*
 * Binds one status row. mapBindings fills nine slots: slot 0 is the LinearLayoutCompat kept in the
 * root field, and slots 1 to 8 are the eight ids listed in sViewsWithIds. The constructor passes
 * slots 1 to 8 to StatusItemBindingBase in that class's parameter order, not in slot order. One
 * dirty flag under the instance lock records pending rebinds: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusItemBinding extends StatusItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.frameLayout, 1);
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.iv_image, 2);
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.tv_title, 3);
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.ll_favourite, 4);
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.iv_fav_unfav, 5);
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.ll_copy, 6);
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.ll_share, 7);
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.ll_save, 8);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat root;
    
    public long dirtyFlags = -1L;

    public StatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: one for the tagged view at 0 plus eight for the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and then handed to the base class
    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here: slot 5 (iv_fav_unfav) comes before slot 2 (iv_image), and the
        // four ll_ views go in as 6, 4, 8, 7. Any change on either side must keep these casts
        // aligned with StatusItemBindingBase's parameters.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (LinearLayoutCompat) bindings[6]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[8]
                , (LinearLayoutCompat) bindings[7]
                , (AppCompatTextView) bindings[3]
                );
        // this.root is the slot 0 view. The unqualified root two statements below is still the
        // constructor's View parameter, and that is the view that receives the binding tag.
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // Marks the binding dirty before requestRebind(), so hasPendingBindings() reports true until
            // executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
