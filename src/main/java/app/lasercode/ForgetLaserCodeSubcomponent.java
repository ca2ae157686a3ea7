/*
 * Injector for ForgetLaserCodeFragment; its nested Builder is the factory that creates that
 * injector.
 */
package app.lasercode;

import dagger.android.AndroidInjector;

public interface ForgetLaserCodeSubcomponent extends AndroidInjector<ForgetLaserCodeFragment> {
    interface Builder extends AndroidInjector.Factory<ForgetLaserCodeFragment> {}
}
