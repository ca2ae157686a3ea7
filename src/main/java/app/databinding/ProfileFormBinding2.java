package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import forgetlasercode.RetryPresenter;

/**
 * Abstract binding for a form of name, phone, email, ID card and birth date inputs with four
 * spinners, bound to a RetryPresenter. The views are public final so callers read them
 * directly, and they cannot be swapped after construction.
 */
public abstract class ProfileFormBinding2 extends ViewDataBinding {
  // views
  public final androidx.appcompat.widget.AppCompatButton submitButton;
  /**
   * The first four inputs are ClearableEditText. Email, ID card and birth date use
   * TextInputEditText, each with its own TextInputLayout.
   */
  public final th.or.galrilix.bhr.ui.base.view.ClearableEditText firstNameInput;
  public final th.or.galrilix.bhr.ui.base.view.ClearableEditText middleNameInput;
  public final th.or.galrilix.bhr.ui.base.view.ClearableEditText lastNameInput;
  public final th.or.galrilix.bhr.ui.base.view.ClearableEditText phoneInput;
  public final com.google.android.material.textfield.TextInputEditText emailInput;
  public final com.google.android.material.textfield.TextInputEditText idCardInput;
  public final com.google.android.material.textfield.TextInputEditText birthDateInput;
  public final LinearLayout formLayout;
  /**
   * This field holds the included toolbar's own binding. Its views are reached through it.
   */
  public final ToolbarBinding toolbarInclude;
  public final android.widget.FrameLayout frameLayout;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerOne;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerTwo;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerThree;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerFour;
  public final com.google.android.material.textfield.TextInputLayout inputLayoutOne;
  public final androidx.appcompat.widget.AppCompatTextView labelText;
  public final com.google.android.material.textfield.TextInputLayout inputLayoutTwo;
  public final com.google.android.material.textfield.TextInputLayout inputLayoutThree;
  public final com.google.android.material.textfield.TextInputLayout inputLayoutFour;
  public final android.widget.TextView helperText;
  // variables
 protected RetryPresenter viewModel;


  /**
     * Sets the presenter bound to the views.
     * @param choose that you bind with views.
     */

    public abstract void setViewModel(RetryPresenter choose) ;


    /**
     * Creates the binding with its views.
     *
     * @param bindingComponent the binding component
     * @param rootView         the root view
     * @param localFieldCount  the local field count
     * @param submitButton     the submit button
     * @param firstNameInput   the first name input
     * @param middleNameInput  the middle name input
     * @param lastNameInput    the last name input
     * @param phoneInput       the phone input
     * @param emailInput       the email input
     * @param idCardInput      the id card input
     * @param birthDateInput   the birth date input
     * @param formLayout       the form layout
     * @param toolbarInclude   the toolbar include
     * @param frameLayout      the frame layout
     * @param spinnerOne       the spinner one
     * @param spinnerTwo       the spinner two
     * @param spinnerThree     the spinner three
     * @param spinnerFour      the spinner four
     * @param inputLayoutOne   the input layout one
     * @param labelText        the label text
     * @param inputLayoutTwo   the input layout two
     * @param inputLayoutThree the input layout three
     * @param inputLayoutFour  the input layout four
     * @param helperText       the helper text
     */
    protected ProfileFormBinding2(Object bindingComponent, View rootView, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , th.or.galrilix.bhr.ui.base.view.ClearableEditText firstNameInput
        , th.or.galrilix.bhr.ui.base.view.ClearableEditText middleNameInput
        , th.or.galrilix.bhr.ui.base.view.ClearableEditText lastNameInput
        , th.or.galrilix.bhr.ui.base.view.ClearableEditText phoneInput
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputEditText idCardInput
        , com.google.android.material.textfield.TextInputEditText birthDateInput
        , LinearLayout formLayout
        , ToolbarBinding toolbarInclude
        , android.widget.FrameLayout frameLayout
        , androidx.appcompat.widget.AppCompatSpinner spinnerOne
        , androidx.appcompat.widget.AppCompatSpinner spinnerTwo
        , androidx.appcompat.widget.AppCompatSpinner spinnerThree
        , androidx.appcompat.widget.AppCompatSpinner spinnerFour
        , com.google.android.material.textfield.TextInputLayout inputLayoutOne
        , androidx.appcompat.widget.AppCompatTextView labelText
        , com.google.android.material.textfield.TextInputLayout inputLayoutTwo
        , com.google.android.material.textfield.TextInputLayout inputLayoutThree
        , com.google.android.material.textfield.TextInputLayout inputLayoutFour
        , android.widget.TextView helperText
    ) {
        // The subclass must pass the views in exactly this parameter order. Mixing two arguments
        // of the same type compiles but binds the wrong view.
        super( bindingComponent,rootView, localFieldCount);
        this.submitButton = submitButton;
        this.firstNameInput = firstNameInput;
        this.middleNameInput = middleNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.idCardInput = idCardInput;
        this.birthDateInput = birthDateInput;
        this.formLayout = formLayout;
        // The toolbar include is stored like the views. The subclass remains responsible for
        // rebinding it.
        this.toolbarInclude = toolbarInclude;
        this.frameLayout = frameLayout;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.inputLayoutOne = inputLayoutOne;
        this.labelText = labelText;
        this.inputLayoutTwo = inputLayoutTwo;
        this.inputLayoutThree = inputLayoutThree;
        this.inputLayoutFour = inputLayoutFour;
        this.helperText = helperText;
    }
}
