/*
 * Dagger injector for RegisterFragment, with a factory interface to create it.
 */
package app.personalinfo;

import dagger.android.AndroidInjector;

public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {

    public interface Builder extends AndroidInjector.Factory<RegisterFragment> {}

}
