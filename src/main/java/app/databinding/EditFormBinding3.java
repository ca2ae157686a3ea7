/*
 * Declares the binding type for a form with one clearable text input inside a TextInputLayout, a
 * title, a submit button, a container and an included toolbar, tied to a ForgetStepOnePresenter
 * through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.forgetpassword.ForgetStepOnePresenter;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;

public abstract class EditFormBinding3 extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can read it when it executes bindings and dispatches
     * events.
     */
    protected ForgetStepOnePresenter viewModel;
    public final AppCompatButton buttonSubmit;
    public final ClearableEditText inputText;
    public final ToolbarBinding toolbar;
    public final FrameLayout containerLayout;
    public final TextInputLayout inputLayout;
    public final TextView titleText;

    /**
     * element0 goes to ViewDataBinding as the number of observable slots the subclass uses. Each
     * view is stored exactly as passed, with no null check.
     */
    protected EditFormBinding3(Object o, View view, int element0,
                                         AppCompatButton buttonSubmit, ClearableEditText inputText,
                                         ToolbarBinding toolbar, FrameLayout containerLayout,
                                         TextInputLayout inputLayout, TextView titleText) {
        super(o, view, element0);
        this.buttonSubmit = buttonSubmit;
        this.inputText = inputText;
        this.toolbar = toolbar;
        this.containerLayout = containerLayout;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }

    /**
     * The concrete subclass must store the presenter and schedule a rebind.
     */
    public abstract void setViewModel(ForgetStepOnePresenter forgetStepOnePresenter);
}
