package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentStatusListBinding extends StatusListBinding  {

    @Nullable
    public static final ViewDataBinding.a_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // llProgressSmall takes slot 1 and is passed up as itemView, the view the fragment toggles
        // during a fetch.
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.llProgressSmall, 1);
        sViewsWithIds.put(com.fennodex.dailystatus.R.id.rv_status, 2);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat progressLayout;
    
    public long dirtyFlags = -1L;

    public FragmentStatusListBinding(@Nullable a.k.d_2 bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and then handed to the base class
    private FragmentStatusListBinding(a.k.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[2]
                );
        // Slot 0 is the root LinearLayoutCompat. Its plain tag is cleared; the keyed tag set next
        // is separate.
        this.progressLayout = (LinearLayoutCompat) bindings[0];
        this.progressLayout.setTag(null);
        root.setTag(a.k.a.a_2.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            // Setting bit 1 before f() makes d() true until a() resets the flags to 0.
            dirtyFlags = 0x1L;
        }
        f();
    }
}
