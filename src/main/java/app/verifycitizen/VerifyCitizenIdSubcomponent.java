/*
 * Declares the Dagger-Android injector for VerifyCitizenIdFragment and the Builder factory that
 * creates it.
 */
package app.verifycitizen;

import dagger.android.AndroidInjector;

public interface VerifyCitizenIdSubcomponent extends AndroidInjector<VerifyCitizenIdFragment> {

    interface Builder extends AndroidInjector.Factory<VerifyCitizenIdFragment> {
    }
}
