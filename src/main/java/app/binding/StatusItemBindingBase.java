/*
 * Abstract binding for a status item layout, exposing a frame layout, two image views, a linear
 * layout and a title text as statusLayout, favouriteIcon, statusImage, copyButton and statusText.
 * Each of these fields is set once from a constructor argument.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class StatusItemBindingBase extends ViewDataBinding {

    public StatusItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 final FrameLayout container, final AppCompatImageView imageView, final AppCompatImageView shareImage,
                                 final LinearLayoutCompat container2, final LinearLayoutCompat adInfoLayout, final LinearLayoutCompat iconsLayout,
                                 final LinearLayoutCompat titleLayout, final AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // Arguments map to fields by position, not by name: container becomes statusLayout,
        // imageView becomes favouriteIcon and shareImage becomes statusImage.
        this.statusLayout = container;
        this.favouriteIcon = imageView;
        this.statusImage = shareImage;
        // The constructor parameter container2 is exposed under the name copyButton.
        this.copyButton = container2;
        // titleText becomes statusText.
        this.statusText = titleText;
    }
    @NonNull
    public final FrameLayout statusLayout;
    @NonNull
    public final AppCompatImageView favouriteIcon;
    @NonNull
    public final AppCompatImageView statusImage;
    @NonNull
    public final LinearLayoutCompat copyButton;

    @NonNull
    public final AppCompatTextView statusText;
}
