/*
 * Abstract binding base that stores one AppCompatTextView as title after ViewDataBinding is set up
 * with the root view and the local field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

  @NonNull public final AppCompatTextView title;

  public TextViewBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView title) {
    super(bindingComponent, root, localFieldCount );
    this.title = title;
  }
}
