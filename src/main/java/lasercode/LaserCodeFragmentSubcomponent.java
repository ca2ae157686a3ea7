/*
 * Injector for LaserCodeFragment; the nested Builder is the factory Dagger uses to create that
 * injector.
 */
package lasercode;

import dagger.android.AndroidInjector;

public interface LaserCodeFragmentSubcomponent extends AndroidInjector<LaserCodeFragment>{
    interface Builder extends AndroidInjector.Factory<LaserCodeFragment> {
    }

}
