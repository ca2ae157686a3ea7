/*
 * Binds a LoginPresenter to a login form with username and password inputs, their error layouts, a
 * progress container and an included toolbar. It observes three objects through local field slots:
 * 0 is the presenter's loading flag, 1 is the toolbar, and 2 is the form state from
 * getFieldValidator. Their change callbacks and setLoginViewModel set bits in dirtyFlags, and
 * executeBindings reads and clears those bits and refreshes only the matching views. Two
 * InverseBindingListeners copy typed text back into the form fields, and the login button's
 * listener is a ClickRelay built on this binding, whose dispatchClick calls submitIfValid.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ui.listener.ClickRelay;
import login.LoginViewModel;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.login.LoginPresenter;
import app.util.CommonUtils;
import app.util.ViewUtils;

public class LoginFragmentBinding2 extends LoginBinding2 implements ClickRelay.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Attached to passwordInput during full setup (bit 64). On each text change it walks presenter,
    * form state and fields, stops silently at any null, and stores the text as the password.
    */
   private InverseBindingListener usernameWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LoginFragmentBinding2.this.passwordInput);
         LoginPresenter presenter = LoginFragmentBinding2.this.loginViewModel;
         if(presenter != null) {
            LoginViewModel formState = presenter.getFieldValidator();
            if(formState != null) {
               LoginViewModel.LoginFields fields = formState.getFields();
               if(fields != null) {
                  fields.setPassword(text);
               }
            }
         }

      }
   };
   /**
    * Attached to usernameInput; it mirrors the watcher above but stores the text as the username.
    */
   private InverseBindingListener passwordWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LoginFragmentBinding2.this.usernameInput);
         LoginPresenter presenter = LoginFragmentBinding2.this.loginViewModel;
         if(presenter != null) {
            LoginViewModel formState = presenter.getFieldValidator();
            if(formState != null) {
               LoginViewModel.LoginFields fields = formState.getFields();
               if(fields != null) {
                  fields.setUsername(text);
               }
            }
         }

      }
   };
   private final View.OnClickListener clickCallback;
   /**
    * Bits: 1 is the loading flag, 2 the toolbar, 4 the whole form state, 8 a new presenter, 16 and
    * 32 form-state fields 56 and 33, and 64 a full invalidate. 128 and 256 only mark loading
    * branches inside one pass.
    */
   private long dirtyFlags;
   private final RelativeLayout rootView;

   static {
      // There are 11 binding slots: slot 0 (the root) includes my_toolbar at slot 9, and tv_or,
      // found by id, fills slot 10.
      sIncludes = new ViewDataBinding.IncludedLayouts(11);
      sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{9}, new int[]{R.layout.my_toolbar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_or, 10);
   }

   public LoginFragmentBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   private LoginFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 3 matches the three observed slots handled in onFieldChange.
      super(bindingComponent, root, 3, (AppCompatButton)bindings[5], (TextInputEditText)bindings[4], (TextInputEditText)bindings[2], (ToolbarBinding)bindings[9], (FrameLayout)bindings[8], (TextInputLayout)bindings[3], (TextInputLayout)bindings[1], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[7]);
      this.dirtyFlags = -1L;
      this.loginButton.setTag(null);
      this.passwordInput.setTag(null);
      this.usernameInput.setTag(null);
      // Registers the included toolbar binding as contained in this one; invalidateAll,
      // hasPendingBindings and executeBindings also forward to it.
      this.setContainedBinding(this.toolbar);
      this.rootView = (RelativeLayout)bindings[0];
      this.rootView.setTag(null);
      this.progressContainer.setTag(null);
      this.passwordLayout.setTag(null);
      this.usernameLayout.setTag(null);
      this.forgotPasswordText.setTag(null);
      this.registerText.setTag(null);
      this.setRootTag(root);
      this.clickCallback = new ClickRelay(this, 1);
      this.invalidateAll();
   }

   private boolean onChangeEmailField(ObservableBoolean emailField, int fieldId) {
      // fieldId 0 is data binding's id for a change of the whole object; any other id returns
      // false, so that change is ignored.
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeFormState(LoginViewModel formState, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      // 56 and 33 are single property ids on the form state. Each gets its own bit so only the
      // matching error layout is refreshed: 16 reaches the username error through mask 92, and 32
      // reaches the password error through mask 108.
      if(fieldId == 56) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }

      if(fieldId == 33) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included toolbar counts too, even when this binding's own flags are
      // clear.
      if(this.toolbar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeEmailField((ObservableBoolean)object, fieldId);
      case 1:
         return this.onChangeToolbar((ToolbarBinding)object, fieldId);
      case 2:
         return this.onChangeFormState((LoginViewModel)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void dispatchClick(int sourceId, View view) {
      // sourceId and view are ignored; with no presenter set, the tap does nothing.
      LoginPresenter presenter = this.loginViewModel;
      if(presenter != null) {
         presenter.submitIfValid();
      }

   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LoginPresenter presenter = this.loginViewModel;
      int loadingVisibility = 0;
      String username;
      String password;
      Object usernameError;
      View.OnFocusChangeListener usernameFocusListener;
      Object passwordError;
      View.OnFocusChangeListener passwordFocusListener;
      // 125 is every stored bit except the toolbar's 2; toolbar changes are left to
      // executeBindingsOn at the end.
      if((125L & flags) != 0L) {
         // 73 = 64 + 8 + 1: a full invalidate, a new presenter or a change to the loading flag.
         long loadingFlags = flags & 73L;
         if(loadingFlags != 0L) {
            ObservableBoolean emailField;
            if(presenter != null) {
               emailField = presenter.getLoading();
            } else {
               emailField = null;
            }

            // Registering in slot 0 swaps the observed ObservableBoolean for the current
            // presenter's, or drops it when that is null, so later changes arrive at
            // onChangeEmailField.
            this.updateRegistration(0, emailField);
            boolean shown;
            if(emailField != null) {
               shown = emailField.get();
            } else {
               shown = false;
            }

            if(loadingFlags != 0L) {
               flags |= shown ? 256L : 128L;
            }

            // Example: loading false marks 128 and sets the visibility to 8 (View.GONE); true
            // keeps 0 (View.VISIBLE).
            if(!shown) {
               loadingVisibility = 8;
            }
         }

         if((124L & flags) != 0L) {
            LoginViewModel formState;
            if(presenter != null) {
               formState = presenter.getFieldValidator();
            } else {
               formState = null;
            }

            // The form state is observed in slot 2 the same way, so replacing the presenter also
            // moves this subscription.
            this.updateRegistration(2, formState);
            if((flags & 76L) != 0L) {
               LoginViewModel.LoginFields fields;
               if(formState != null) {
                  fields = formState.getFields();
               } else {
                  fields = null;
               }

               if(fields != null) {
                  username = fields.getUsername();
                  password = fields.getPassword();
               } else {
                  password = null;
                  username = null;
               }
            } else {
               password = null;
               username = null;
            }

            if((flags & 108L) != 0L && formState != null) {
               passwordError = formState.getPasswordError();
            } else {
               passwordError = null;
            }

            usernameError = (flags & 92L) != 0L && formState != null ? formState.getUsernameError() : null;
         } else {
            usernameError = null;
            password = null;
            username = null;
            passwordError = null;
         }

         // 72 = 64 + 8: the focus listeners only change with a new presenter or a full invalidate.
         if((flags & 72L) != 0L && presenter != null) {
            passwordFocusListener = presenter.getPasswordFocusListener();
            usernameFocusListener = presenter.getUsernameFocusListener();
         } else {
            usernameFocusListener = null;
            passwordFocusListener = null;
         }
      } else {
         usernameFocusListener = null;
         usernameError = null;
         password = null;
         passwordError = null;
         passwordFocusListener = null;
         username = null;
      }

      // Bit 64 only comes from invalidateAll, so the click listener, the watchers and the
      // underlined labels are set once per full invalidate rather than on every pass.
      if((64L & flags) != 0L) {
         this.loginButton.setOnClickListener(this.clickCallback);
         TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.usernameWatcher);
         TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, this.passwordWatcher);
         TextViewBindingAdapter.setText(this.forgotPasswordText, CommonUtils.underline(this.forgotPasswordText.getResources().getString(R.string.forget_password)));
         TextViewBindingAdapter.setText(this.registerText, CommonUtils.underline(this.registerText.getResources().getString(R.string.title_register)));
      }

      if((76L & flags) != 0L) {
         // Writing the fields back into the inputs triggers the watchers.
         // TextViewBindingAdapter.setText leaves a view untouched when the text is unchanged,
         // which ends the round trip.
         TextViewBindingAdapter.setText(this.passwordInput, password);
         TextViewBindingAdapter.setText(this.usernameInput, username);
      }

      if((72L & flags) != 0L) {
         ViewUtils.setFocusListenerIfAbsent(this.passwordInput, passwordFocusListener);
         ViewUtils.setFocusListenerIfAbsent(this.usernameInput, usernameFocusListener);
      }

      if((73L & flags) != 0L) {
         this.progressContainer.setVisibility(loadingVisibility);
      }

      if((108L & flags) != 0L) {
         ViewUtils.showInputError(this.passwordLayout, passwordError);
      }

      if((92L & flags) != 0L) {
         ViewUtils.showInputError(this.usernameLayout, usernameError);
      }

      // Runs any pending toolbar bindings in the same pass, after this binding's own views.
      ViewDataBinding.executeBindingsOn(this.toolbar);
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Only bit 64 is set, and because it appears in every mask, the next pass redoes all
         // views; the toolbar is invalidated separately.
         this.dirtyFlags = 64L;
      }

      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public void setLoginViewModel(LoginPresenter loginViewModel) {
      this.loginViewModel = loginViewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      // 22 is the variable id that setVariable maps to loginViewModel.
      this.notifyPropertyChanged(22);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if(22 == variableId) {
         this.setLoginViewModel((LoginPresenter)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
