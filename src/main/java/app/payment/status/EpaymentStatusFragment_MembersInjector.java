/*
 * Writes the fragment's package-private factory field, which createViewModel then uses to get
 * EpaymentStatusPresenter.
 */
package app.payment.status;

import androidx.lifecycle.ViewModelProvider;

public final class EpaymentStatusFragment_MembersInjector {
  public static void injectViewModelFactory(EpaymentStatusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
