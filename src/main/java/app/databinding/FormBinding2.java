/*
 * Holds the same set of views as EditFormBinding2 (save button, three inputs, icon, included
 * toolbar, container, title); the only difference is the presenter type accepted by setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a three-input form with a save button, bound to a LaserCodePresenter.
 */
public abstract class FormBinding2 extends ViewDataBinding {

    /**
     * Inputs are passed as second, third, first; each field takes the parameter of the same name,
     * so a caller passing them in first-second-third order would wire the wrong fields.
     */
    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.appcompat.widget.AppCompatButton saveButton,com.google.android.material.textfield.TextInputEditText secondInput,com.google.android.material.textfield.TextInputEditText thirdInput,com.google.android.material.textfield.TextInputEditText firstInput,androidx.appcompat.widget.AppCompatImageView iconView,app.databinding.ToolbarBinding toolbar,android.widget.FrameLayout container,androidx.appcompat.widget.AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstInput = firstInput;
        this.iconView = iconView;
        this.toolbar = toolbar;
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setViewModel(lasercode.LaserCodePresenter ViewModel);

    /**
     * Starts null; a subclass's setViewModel and binding code can reach it.
     */
    protected lasercode.LaserCodePresenter viewModel;
    // views
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final com.google.android.material.textfield.TextInputEditText thirdInput;
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final AppCompatImageView iconView;
    /**
     * The included toolbar's binding; its views are reached through it.
     */
    public final ToolbarBinding toolbar;
    public final FrameLayout container;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

}
