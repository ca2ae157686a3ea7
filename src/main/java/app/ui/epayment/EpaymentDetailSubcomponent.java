/*
 * Dagger AndroidInjector contract whose Builder produces the injector for EpaymentDetailFragment.
 */
package app.ui.epayment;

import dagger.android.AndroidInjector;

public interface EpaymentDetailSubcomponent extends AndroidInjector<EpaymentDetailFragment> {
  interface Builder extends AndroidInjector.Factory<EpaymentDetailFragment> {}
}
