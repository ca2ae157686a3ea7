/*
 * Dagger subcomponent that injects AllergicFragment and is created through its nested factory.
 */
package app.allergic.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AllergicFragmentSubcomponent extends AndroidInjector<AllergicFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<AllergicFragment> {

    }

}
