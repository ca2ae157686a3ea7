/*
 * Abstract binding base for a single-input form. It keeps final references to the submit button,
 * the clearable edit text, the included toolbar binding, a frame container and the text input
 * layout, plus the presenter variable that subclasses set through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.verifycitizen.VerifyCitizenIdPresenter;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;

public abstract class FormFieldsBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final ClearableEditText inputField;
    public final ToolbarBinding toolbar;
    public final FrameLayout container;
    public final TextInputLayout inputLayout;
    /**
     * Protected so subclasses can read it during binding and click handling. It stays null until
     * setModel is called.
     */
    protected VerifyCitizenIdPresenter model;

    protected FormFieldsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton submitButton, ClearableEditText inputField, ToolbarBinding toolbar, FrameLayout container, TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.container = container;
        this.inputLayout = inputLayout;
    }

    public abstract void setModel(VerifyCitizenIdPresenter model);
}
