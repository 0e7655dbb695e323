/*
 * Abstract binding for the splash layout, keeping the text view passed to its constructor as
 * splashText.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SplashTextBinding extends ViewDataBinding {

    public SplashTextBinding(Object bindingComponent, View root, int localFieldCount,
                             final AppCompatTextView splashText) {
        super(bindingComponent, root, localFieldCount);
        this.splashText = splashText;
    }
    @NonNull
    public final AppCompatTextView splashText;

}
