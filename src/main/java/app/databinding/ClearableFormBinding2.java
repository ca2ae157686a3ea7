/*
 * Keeps the views of a form with email and mobile inputs, their TextInputLayouts, a button, a
 * frame and an included toolbar binding, and declares a setter for a RegisterPresenter that a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import app.register3.RegisterPresenter;

public abstract class ClearableFormBinding2 extends ViewDataBinding {
   public final AppCompatButton button;
   public final ClearableEditText emailInput;
   public final TextInputLayout emailLayout;
   public final FrameLayout frameLayout;
   public final ClearableEditText mobileInput;
   public final TextInputLayout mobileLayout;
   /**
    * Never assigned in this class, so it stays null until a subclass stores it.
    */
   protected RegisterPresenter viewModel;
   public final ToolbarBinding toolbar;

   /**
    * The constructor only stores the views; the argument order differs from the field order, so
    * callers must pass them by position as listed here.
    */
   protected ClearableFormBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, ClearableEditText emailInput, ClearableEditText mobileInput, ToolbarBinding toolbar, FrameLayout frameLayout, TextInputLayout emailLayout, TextInputLayout mobileLayout) {
      super(bindingComponent, root, localFieldCount);
      this.button = button;
      this.emailInput = emailInput;
      this.mobileInput = mobileInput;
      this.toolbar = toolbar;
      this.frameLayout = frameLayout;
      this.emailLayout = emailLayout;
      this.mobileLayout = mobileLayout;
   }

   public abstract void setViewModel(RegisterPresenter viewModel);
}
