package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a status item layout that exposes its container, image, share icon, info layout
 * and title.
 */
public abstract class StatusItemBindingBase extends ViewDataBinding {

    public StatusItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 final FrameLayout container, final AppCompatImageView imageView, final AppCompatImageView shareImage,
                                 final LinearLayoutCompat container2, final LinearLayoutCompat adInfoLayout, final LinearLayoutCompat iconsLayout,
                                 final LinearLayoutCompat titleLayout, final AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.shareImage = shareImage;
        // The constructor parameter container2 is exposed under the name infoLayout.
        this.infoLayout = container2;
        this.titleText = titleText;
    }
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final LinearLayoutCompat infoLayout;

    @NonNull
    public final AppCompatTextView titleText;
}
