/*
 * Declares the binding type for a screen with the same view set as SpinnerDetailBinding (three
 * spinners, a button, a container and an included toolbar), tied instead to a BirthDatePresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.register.birthdate.BirthDatePresenter;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can read it during its binding pass.
     */
    protected BirthDatePresenter viewModel;
    public final AppCompatButton buttonX;
    public final AppCompatSpinner spinnerFirst;
    public final ToolbarBinding toolbar;
    public final AppCompatSpinner spinnerSecond;
    public final FrameLayout containerLayout;
    public final AppCompatSpinner spinnerThird;

    protected SpinnerFormBinding(Object o, View view, int element0,
                                AppCompatButton buttonX, AppCompatSpinner spinnerFirst,
                                ToolbarBinding toolbar, AppCompatSpinner spinnerSecond,
                                FrameLayout containerLayout, AppCompatSpinner spinnerThird) {
        // element0 is passed to ViewDataBinding as the observable slot count. Each view is stored
        // exactly as given.
        super(o, view, element0);
        this.buttonX = buttonX;
        this.spinnerFirst = spinnerFirst;
        this.toolbar = toolbar;
        this.spinnerSecond = spinnerSecond;
        this.containerLayout = containerLayout;
        this.spinnerThird = spinnerThird;
    }

    /**
     * The concrete subclass must store the presenter and schedule a rebind.
     */
    public abstract void setViewModel(BirthDatePresenter birthDateViewModel);
}
