package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.data.model.LabHeader;
import listener.ApmCardListener;

/**
 * Binding base for a row with two icons, a title and a description. It is driven by a LabHeader
 * item, its position and the ApmCardListener that takes its clicks.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    protected LabHeader item;
    protected ApmCardListener viewModel;
    /**
     * Boxed, so it is null until setPosition supplies a value.
     */
    protected Integer position;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    /**
     * The included layout here is a TitleTextBinding, not the ToolbarBinding used elsewhere.
     */
    public final TitleTextBinding toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;

    protected ImageTextBinding(Object o, View view, int element0,
                                         AppCompatImageView iconLeft, AppCompatImageView iconRight,
                                         TitleTextBinding toolbar, AppCompatTextView titleText,
                                         AppCompatTextView descriptionText) {
        super(o, view, element0);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(ApmCardListener labCenterViewModel);

    public abstract void setItem(LabHeader item);

    public abstract void setPosition(Integer position);
}
