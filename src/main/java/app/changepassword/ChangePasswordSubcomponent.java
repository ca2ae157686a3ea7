/*
 * Injects ChangePasswordFragment; its Factory creates the injector for each fragment instance.
 */
package app.changepassword;

import dagger.android.AndroidInjector;

public interface ChangePasswordSubcomponent extends AndroidInjector<ChangePasswordFragment> {

    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {

    }
}
