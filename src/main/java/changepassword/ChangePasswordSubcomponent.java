/*
 * Dagger injector for the fragment, with a factory interface for creating it.
 */
package changepassword;

import dagger.android.AndroidInjector;

public interface ChangePasswordSubcomponent extends AndroidInjector<ChangePasswordFragment> {

    interface ChangePasswordSubcomponentBuilder extends AndroidInjector.Factory<ChangePasswordFragment> { }

}
