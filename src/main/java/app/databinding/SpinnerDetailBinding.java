/*
 * Declares the binding type for a screen with three spinners, a button, a container and an
 * included toolbar, all tied to a VerifyDateOfBirthPresenter through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.verify.birthdate.VerifyDateOfBirthPresenter;

public abstract class SpinnerDetailBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can read the presenter when it executes bindings.
     */
    protected VerifyDateOfBirthPresenter viewModel;
    /**
     * Field
     */
    public final AppCompatButton buttonX;
    public final AppCompatSpinner spinnerFirst;
    public final ToolbarBinding toolbar2;
    public final AppCompatSpinner spinnerSecond;
    public final FrameLayout containerLayout;
    public final AppCompatSpinner spinnerThird;

    /**
     * Constructor Binding
     */
    protected SpinnerDetailBinding(Object o, View view, int element0, AppCompatButton buttonX, AppCompatSpinner spinnerFirst, ToolbarBinding toolbar2, AppCompatSpinner spinnerSecond, FrameLayout containerLayout, AppCompatSpinner spinnerThird) {
        // element0 is the observable slot count handed to ViewDataBinding. The views are assigned
        // exactly as passed, including the included toolbar2 binding.
        super(o, view, element0);
        this.buttonX = buttonX;
        this.spinnerFirst = spinnerFirst;
        this.toolbar2 = toolbar2;
        this.spinnerSecond = spinnerSecond;
        this.containerLayout = containerLayout;
        this.spinnerThird = spinnerThird;
    }

    /**
     * View Model
     */
    public abstract void setViewModel(VerifyDateOfBirthPresenter verifyDateOfBirthPresenter);
}
