/*
 * Abstract binding for a preview layout, exposing the image view given as its first view argument
 * as previewImage.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewShareBinding extends ViewDataBinding {

    public PreviewShareBinding(Object bindingComponent, View root, int localFieldCount,
                               final AppCompatImageView previewImage, final AppCompatImageView shareImage) {
        super(bindingComponent, root, localFieldCount);
        this.previewImage = previewImage;
    }
    @NonNull
    public final AppCompatImageView previewImage;

}
