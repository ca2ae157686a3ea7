/*
 * Declares the abstract binding holder for a verification form layout. It keeps final references
 * to the form's text inputs, spinners, input layouts, labels, progress container and an included
 * toolbar binding, plus the VerifyPresenter the layout binds to. A concrete subclass passes the
 * inflated views in through the protected constructor and implements setViewModel to accept the
 * presenter. Screens then reach each view through the public fields instead of looking views up by
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import th.or.galrilix.bhr.ui.base.view.ClearableEditText;

import verify.VerifyPresenter;

public abstract class FormBinding5 extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final AppCompatSpinner titleSpinner;

    public final ClearableEditText firstNameInput;

    public final ClearableEditText middleNameInput;

    public final ClearableEditText lastNameInput;

    public final TextInputEditText birthDayInput;

    public final TextInputEditText birthMonthInput;

    public final TextInputEditText birthYearInput;

    public final ClearableEditText phoneInput;

    public final ClearableEditText emailInput;

    public final ClearableEditText citizenIdInput;

    public final LinearLayout formLayout;

    /**
     * The included toolbar is held as its own binding object rather than a plain view, so its
     * views are reached through that binding.
     */
    public final ToolbarBinding toolbar;

    public final AppCompatSpinner genderSpinner;

    public final FrameLayout progressContainer;

    public final TextInputLayout firstNameLayout;

    public final TextInputLayout middleNameLayout;

    public final AppCompatTextView titleText;

    public final TextInputLayout lastNameLayout;

    public final TextInputLayout birthLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout emailLayout;

    public final AppCompatSpinner prefixSpinner;

    public final TextView statusText;

    public final AppCompatTextView subtitleText;

    public final AppCompatSpinner provinceSpinner;

    /**
     * Protected so the implementing subclass can assign it in setViewModel and read it when it
     * binds views.
     */
    protected VerifyPresenter viewModel;

    /**
     * Each view argument is assigned positionally to the field of the same name, so callers must
     * pass them in the declared order. _localFieldCount goes to ViewDataBinding, which sizes its
     * table of observable registrations from it.
     */
    protected FormBinding5(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, AppCompatSpinner titleSpinner, ClearableEditText firstNameInput, ClearableEditText middleNameInput, ClearableEditText lastNameInput, TextInputEditText birthDayInput, TextInputEditText birthMonthInput, TextInputEditText birthYearInput, ClearableEditText phoneInput, ClearableEditText emailInput, ClearableEditText citizenIdInput, LinearLayout formLayout, ToolbarBinding toolbar, AppCompatSpinner genderSpinner, FrameLayout progressContainer, TextInputLayout firstNameLayout, TextInputLayout middleNameLayout, AppCompatTextView titleText, TextInputLayout lastNameLayout, TextInputLayout birthLayout, TextInputLayout phoneLayout, TextInputLayout emailLayout, AppCompatSpinner prefixSpinner, TextView statusText, AppCompatTextView subtitleText, AppCompatSpinner provinceSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleSpinner = titleSpinner;
        this.firstNameInput = firstNameInput;
        this.middleNameInput = middleNameInput;
        this.lastNameInput = lastNameInput;
        this.birthDayInput = birthDayInput;
        this.birthMonthInput = birthMonthInput;
        this.birthYearInput = birthYearInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.citizenIdInput = citizenIdInput;
        this.formLayout = formLayout;
        this.toolbar = toolbar;
        this.genderSpinner = genderSpinner;
        this.progressContainer = progressContainer;
        this.firstNameLayout = firstNameLayout;
        this.middleNameLayout = middleNameLayout;
        this.titleText = titleText;
        this.lastNameLayout = lastNameLayout;
        this.birthLayout = birthLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.prefixSpinner = prefixSpinner;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.provinceSpinner = provinceSpinner;
    }

    /**
     * The only entry point for the presenter; the implementing subclass decides how it is stored
     * and when the views are refreshed.
     */
    public abstract void setViewModel(VerifyPresenter viewModel);
}
