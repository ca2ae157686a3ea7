/*
 * Dagger subcomponent that injects VerifyMobileFragment using VerifyMobileModule; its factory is
 * the AndroidInjector factory for that fragment.
 */
package app.verifymobile3;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        VerifyMobileModule.class
})
public interface VerifyMobileSubcomponent extends AndroidInjector<VerifyMobileFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<VerifyMobileFragment> {
    }
}
