/*
 * Member injector that writes the ViewModelProvider.Factory into the fragment's package-private
 * field; it must run before createViewModel.
 */
package app.ui.pendingepayment;

import androidx.lifecycle.ViewModelProvider;

public final class PendingFragmentInjector {
  public static void injectViewModelFactory(PendingEpaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
