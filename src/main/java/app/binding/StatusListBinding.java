/*
 * Abstract binding base holding two views for the status list: itemView, which StatusListFragment
 * shows and hides while loading, and statusRecycler, which displays the statuses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StatusListBinding extends ViewDataBinding {

  @NonNull public final View itemView;
  @NonNull public final RecyclerView statusRecycler;

  public StatusListBinding(Object bindingComponent, View root, int localFieldCount,
      View itemView, RecyclerView statusRecycler) {
    super(bindingComponent, root, localFieldCount );
    this.itemView = itemView;
    this.statusRecycler = statusRecycler;
  }
}
