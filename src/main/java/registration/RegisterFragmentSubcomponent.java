/*
 * Dagger Android injector for RegisterStep1Fragment, with a Builder that serves as its injector
 * factory.
 */
package registration;

import dagger.android.AndroidInjector;

public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterStep1Fragment> {
    interface Builder extends AndroidInjector.Factory<RegisterStep1Fragment> {

    }
}
