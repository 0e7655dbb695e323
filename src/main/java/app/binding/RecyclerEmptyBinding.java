/*
 * Abstract binding for a layout with a RecyclerView and a no-data text, storing both views as
 * passed by a subclass constructor such as FavouriteBinding's.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerEmptyBinding extends ViewDataBinding {

    public RecyclerEmptyBinding(Object bindingComponent, View root, int localFieldCount,
                                final RecyclerView recyclerView, final AppCompatTextView noDataText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.noDataText = noDataText;
    }
    /**
     * Filled from bindings slot 1 in FavouriteBinding; noDataText comes from slot 2.
     */
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView noDataText;
}
