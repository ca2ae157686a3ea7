/*
 * Lets the dependency graph inject EpaymentStatusFragment, and Builder is the factory that creates
 * an injector for each instance.
 */
package app.payment.status;

import dagger.android.AndroidInjector;

public interface EpaymentStatusFragmentSubcomponent extends AndroidInjector<EpaymentStatusFragment> {
    interface Builder extends AndroidInjector.Factory<EpaymentStatusFragment> {
    }
}
