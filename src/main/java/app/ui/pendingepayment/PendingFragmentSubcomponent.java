/*
 * Dagger Android injector for PendingEpaymentFragment, with a nested factory that creates it.
 */
package app.ui.pendingepayment;

import dagger.android.AndroidInjector;

public interface PendingFragmentSubcomponent extends AndroidInjector<PendingEpaymentFragment> {

    interface Builder extends AndroidInjector.Factory<PendingEpaymentFragment> {}
}
