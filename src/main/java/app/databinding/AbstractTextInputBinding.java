/*
 * Base binding for a single text input screen: it stores a submit button, a TextInputEditText, a
 * TextInputLayout, a frame, an error text, a label and an included toolbar binding in final
 * fields. The constructor forwards bindingComponent, root and localFieldCount to ViewDataBinding
 * before assigning them. A ResetPasswordPresenter is held as protected state, and subclasses
 * assign it through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import resetpassword.ResetPasswordPresenter;

public abstract class AbstractTextInputBinding extends ViewDataBinding {
   public final AppCompatButton submitButton;

   public final TextInputEditText inputEdit;

   /**
    * A nested binding rather than a view, with its own pending work.
    */
   public final ToolbarBinding toolbarInclude;

   public final FrameLayout inputFrame;

   public final TextInputLayout inputLayout;

   public final TextView errorText;

   public final AppCompatTextView labelText;

   /**
    * Protected so subclasses can read it when rebinding; nothing here assigns it.
    */
   protected ResetPasswordPresenter model;

  /**
   * Views are stored in the same order they are received.
   */
  protected AbstractTextInputBinding(final Object bindingComponent, final View root, final int localFieldCount
      , final AppCompatButton submitButton
      , final TextInputEditText inputEdit
      , final ToolbarBinding toolbarInclude
      , final FrameLayout inputFrame
      , final TextInputLayout inputLayout
      , final TextView errorText
      , final AppCompatTextView labelText
      ) {
      super(bindingComponent, root, localFieldCount);
      this.submitButton = submitButton;
      this.inputEdit = inputEdit;
      this.toolbarInclude = toolbarInclude;
      this.inputFrame = inputFrame;
      this.inputLayout = inputLayout;
      this.errorText = errorText;
      this.labelText = labelText;
  }

   public abstract void setModel(ResetPasswordPresenter Model) ;

}
