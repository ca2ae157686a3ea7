/*
 * Abstract base for a form layout with a submit button, a clearable input field inside a
 * TextInputLayout, an included toolbar binding and a container frame. A concrete subclass supplies
 * these views once through the constructor and implements setViewModel to store the
 * RegisterPresenter and schedule its bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import registration.RegisterPresenter;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ClearableEditText inputField;

  @NonNull
  public final ToolbarBinding progressState;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Stored by the subclass's setViewModel and read when it binds the views.
   */
  @Bindable
  protected RegisterPresenter mViewModel;

  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, ClearableEditText inputField, ToolbarBinding progressState,
      FrameLayout layoutContainer, TextInputLayout inputLayout) {
    // _localFieldCount sets how many observed fields the subclass can register with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.progressState = progressState;
    this.layoutContainer = layoutContainer;
    this.inputLayout = inputLayout;
  }

  public abstract void setViewModel(@Nullable RegisterPresenter viewModel);
}
