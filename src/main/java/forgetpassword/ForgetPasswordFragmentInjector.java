/*
 * Assigns the fragment's package-private viewModelFactory field, which is how the injected factory
 * reaches the fragment.
 */
package forgetpassword;

import androidx.lifecycle.ViewModelProvider;

public final class ForgetPasswordFragmentInjector {
  public static void injectViewModelFactory(ForgetPasswordFragment instance, ViewModelProvider.Factory viewModelFactory) {  
    instance.viewModelFactory = viewModelFactory;
  }
}
