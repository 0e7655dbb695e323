/*
 * Abstract binding for a layout with a RecyclerView and a no-data text, keeping both views as
 * handed in by a subclass such as MySavedBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerNoDataBinding extends ViewDataBinding {

    public RecyclerNoDataBinding(Object bindingComponent, View root, int localFieldCount,
                                 final RecyclerView recyclerView, final AppCompatTextView noDataText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.noDataText = noDataText;
    }
    /**
     * Filled from bindings slot 1 in MySavedBinding, with noDataText from slot 2.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView noDataText;
}
