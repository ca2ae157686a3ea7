/*
 * Dagger Android injector for RegisterNameFragment, created through its nested Factory.
 */
package register.name;

import dagger.android.AndroidInjector;

public interface RegisterSubcomponent extends AndroidInjector<RegisterNameFragment> {

    interface Factory extends AndroidInjector.Factory<RegisterNameFragment> {}
}
