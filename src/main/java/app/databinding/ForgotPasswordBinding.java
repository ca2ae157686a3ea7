/*
 * Holds email and password inputs, their TextInputLayout wrappers, a submit button, an included
 * toolbar binding and a container. Its variable is typed RegisterStep3Presenter, the same type
 * ChangePasswordBinding uses, and every view is final and supplied by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import register.RegisterStep3Presenter;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

  public final AppCompatButton submitButton;

  public final ClearableEditText emailInput;

  public final ClearableEditText passwordInput;

  public final ToolbarBinding toolbarBinding;

  public final FrameLayout container;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  /**
   * Left null by this class; only a subclass can set it, through the abstract setViewModel.
   */
  protected RegisterStep3Presenter viewModel;

  /**
   * Two ClearableEditText and two TextInputLayout parameters share a type, so a swapped argument
   * still compiles and binds the wrong view to the field.
   */
  protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, ClearableEditText emailInput,
      ClearableEditText passwordInput, ToolbarBinding toolbarBinding, FrameLayout container,
      TextInputLayout emailLayout, TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.toolbarBinding = toolbarBinding;
    this.container = container;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setViewModel(RegisterStep3Presenter viewModel);
}
