/*
 * Dagger subcomponent that injects a CompleteEpaymentFragment using CompleteEpaymentModule; its
 * Builder creates one for a given fragment instance.
 */
package app.history.epayment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CompleteEpaymentModule.class)
public interface CompleteEpaymentSubcomponent extends AndroidInjector<CompleteEpaymentFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<CompleteEpaymentFragment>{

    }
}
