package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import register.RegisterStep3Presenter;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;

/**
 * Base for a form with current and new password inputs, their layouts, a submit button and an
 * included toolbar. Views are final and supplied by the subclass constructor. The
 * RegisterStep3Presenter in viewModel stays null until setViewModel is called.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {

  public final AppCompatButton submitButton;

  public final ClearableEditText currentPasswordInput;

  public final ClearableEditText newPasswordInput;

  public final ToolbarBinding toolbarBinding;

  public final FrameLayout container;

  public final TextInputLayout currentPasswordLayout;

  public final TextInputLayout newPasswordLayout;

  protected RegisterStep3Presenter viewModel;

  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, ClearableEditText currentPasswordInput,
      ClearableEditText newPasswordInput, ToolbarBinding toolbarBinding, FrameLayout container,
      TextInputLayout currentPasswordLayout, TextInputLayout newPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.toolbarBinding = toolbarBinding;
    this.container = container;
    this.currentPasswordLayout = currentPasswordLayout;
    this.newPasswordLayout = newPasswordLayout;
  }

  public abstract void setViewModel(RegisterStep3Presenter viewModel);
}
