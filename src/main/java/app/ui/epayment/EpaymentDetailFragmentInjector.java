/*
 * Assigns the view-model factory field; this must run before the fragment's createViewModel.
 */
package app.ui.epayment;

import androidx.lifecycle.ViewModelProvider;

public final class EpaymentDetailFragmentInjector {

  public static void injectViewModelFactory(EpaymentDetailFragment injectedFragment, ViewModelProvider.Factory viewModelFactory){
    injectedFragment.viewModelFactory=viewModelFactory;
  }

}
