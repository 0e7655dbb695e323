/*
 * Abstract binding base for toolbar layouts. It passes the root and the local field count to
 * ViewDataBinding and keeps the supplied AppCompatTextView as title for subclasses and callers.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

  @NonNull public final AppCompatTextView title;

  public ToolbarBinding(Object bindingComponent, View root, int localFieldCount,
      Toolbar toolbar, AppCompatTextView title) {
    super(bindingComponent, root, localFieldCount );
    this.title = title;
  }
}
