/*
 * Abstract binding for a single-image layout; it holds the AppCompatImageView and an
 * IconButtonViewModel variable that subclasses store and bind through setImage.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import iconbutton.IconButtonViewModel;

public abstract class ImageBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    protected IconButtonViewModel image;

    protected ImageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImage(IconButtonViewModel image);
}
