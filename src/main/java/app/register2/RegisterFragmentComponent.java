/*
 * Declares an injector for RegisterStep5Fragment and the factory that builds it.
 */
package app.register2;

import dagger.android.AndroidInjector;

public interface RegisterFragmentComponent extends AndroidInjector<RegisterStep5Fragment> {
    interface Factory extends AndroidInjector.Factory<RegisterStep5Fragment> {}
}
