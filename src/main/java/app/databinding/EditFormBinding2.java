/*
 * Abstract base for a three-input edit form: it keeps the save button, three text inputs, an icon,
 * a container, a title and the binding of an included toolbar, and a protected VerifyPresenter
 * slot set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding2 extends ViewDataBinding {

    /**
     * The three inputs arrive as second, third, first; each field still gets the parameter of the
     * same name, so callers must pass them in this order.
     */
    protected EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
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

    public abstract void setViewModel(app.verify.VerifyPresenter ViewModel);

    /**
     * Starts null; a subclass's setViewModel and binding code can read and write it.
     */
    protected app.verify.VerifyPresenter viewModel;
    // views
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final com.google.android.material.textfield.TextInputEditText thirdInput;
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    /**
     * The included toolbar's binding rather than a view.
     */
    public final ToolbarBinding toolbar;
    public final FrameLayout container;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

}
