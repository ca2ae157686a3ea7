package forgetlasercode;

import dagger.android.AndroidInjector;

/**
 * Injects a RetryFragment. The Builder supplies the factory for that injector.
 */
public interface RetrySubcomponent extends AndroidInjector<RetryFragment> {

    interface Builder extends AndroidInjector.Factory<RetryFragment> {
    }
}
