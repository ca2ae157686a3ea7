package forgetlasercode;

import dagger.android.AndroidInjector;

/**
 * Injects a WelleTixFragment. The Builder supplies the factory for that injector.
 */
public interface WelleTixSubcomponent extends AndroidInjector<WelleTixFragment> {

    interface Builder extends AndroidInjector.Factory<WelleTixFragment> {
    }
}
