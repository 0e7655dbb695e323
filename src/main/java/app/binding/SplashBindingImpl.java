/*
 * Data binding for the splash layout, a LinearLayoutCompat root holding a single text view exposed
 * as SplashTextBinding's splashText. mapBindings collects the root and tv_splash into a two-slot
 * array, which the private constructor casts and passes on. The layout binds no variables, so
 * invalidateAll only sets a dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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

import com.fennodex.dailystatus.R;

public class SplashBindingImpl extends SplashTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_splash takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_splash, 1);
    }
    @NonNull
    public final LinearLayoutCompat mboundView0;

    public SplashBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root and tv_splash.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates this binding with the root view.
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
            dirtyFlags = mDirtyFlags;
            // Resets the flags under the lock; there is nothing else to bind.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
