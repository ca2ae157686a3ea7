/*
 * Lets Dagger inject a VerifyMobileFragment through an AndroidInjector.Factory builder.
 */
package app.verifymobile2;

import dagger.android.AndroidInjector;

public interface VerifyMobileSubcomponent extends AndroidInjector<VerifyMobileFragment> {
    interface Builder extends AndroidInjector.Factory<VerifyMobileFragment> {
    }
}
