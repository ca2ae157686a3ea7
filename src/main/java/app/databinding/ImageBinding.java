package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import image.ImageModel;

/**
 * Holds a single image view; the subclass binds the model passed to setImage.
 */
public abstract class ImageBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    protected ImageModel image;

    protected ImageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImage(ImageModel image);
}
