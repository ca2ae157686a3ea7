/*
 * Abstract base for a data-binding class over a three-field form with a spinner, a submit button,
 * a progress container and a status text, all exposed as public final view fields. A concrete
 * subclass maps the inflated layout, passes the views into this constructor and implements
 * setViewModel to take a FullNamePresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.fullname.FullNamePresenter;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;

public abstract class BaseFormBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final ClearableEditText firstInput;
    public final ClearableEditText secondInput;
    public final ClearableEditText thirdInput;
    public final ToolbarBinding toolbar;
    public final FrameLayout progressContainer;
    public final AppCompatSpinner spinner;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final AppCompatTextView statusText;

    /**
     * Nothing in this class assigns it; it is left for the subclass's setViewModel.
     */
    protected FullNamePresenter viewModel;

    /**
     * The parameter names differ from the fields: firstField, secondField and thirdField are
     * stored in firstInput, secondInput and thirdInput, in that order.
     */
    protected BaseFormBinding(Object component, View root, int localFieldCount, AppCompatButton submitButton, ClearableEditText firstField, ClearableEditText secondField, ClearableEditText thirdField, ToolbarBinding toolbar, FrameLayout progressContainer, AppCompatSpinner spinner, TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputLayout thirdLayout, AppCompatTextView statusText) {
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstField;
        this.secondInput = secondField;
        this.thirdInput = thirdField;
        this.toolbar = toolbar;
        this.progressContainer = progressContainer;
        this.spinner = spinner;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.statusText = statusText;
    }

    public abstract void setViewModel(FullNamePresenter viewModel);
}
