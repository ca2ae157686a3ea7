/*
 * Dagger subcomponent that injects VerifyLaserCodeFragment using the bindings from VerifyModule,
 * created through its Builder factory.
 */
package app.verify;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        VerifyModule.class
})
public interface VerifyFragmentSubcomponent extends AndroidInjector<VerifyLaserCodeFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<VerifyLaserCodeFragment> {}
}
