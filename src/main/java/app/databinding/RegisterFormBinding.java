/*
 * Holds the views of a form with three text inputs, a button, an image, a title, a frame and an
 * included toolbar binding, and declares a setter for a ForgetLaserCodePresenter that a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.lasercode.ForgetLaserCodePresenter;

public abstract class RegisterFormBinding extends ViewDataBinding {
   public final AppCompatButton button;
   public final TextInputEditText firstInput;
   public final FrameLayout frameLayout;
   public final AppCompatImageView imageView;
   /**
    * Never assigned in this class; it remains null until a subclass's setter stores it.
    */
   protected ForgetLaserCodePresenter viewModel;
   public final TextInputEditText secondInput;
   public final TextInputEditText thirdInput;
   public final ToolbarBinding toolbar;
   public final AppCompatTextView titleView;

   /**
    * The views are kept in final fields; the toolbar is another binding rather than a view, so its
    * own views are reached through it.
    */
   protected RegisterFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, AppCompatImageView imageView, ToolbarBinding toolbar, FrameLayout frameLayout, AppCompatTextView titleView) {
      super(bindingComponent, root, localFieldCount);
      this.button = button;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.imageView = imageView;
      this.toolbar = toolbar;
      this.frameLayout = frameLayout;
      this.titleView = titleView;
   }

   public abstract void setViewModel(ForgetLaserCodePresenter viewModel);
}
