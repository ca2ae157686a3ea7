/*
 * Dagger injector for BirthDateFragment, with a nested factory interface that creates it.
 */
package app.register.birthdate;

import dagger.android.AndroidInjector;

public interface BirthDateFragmentComponent extends AndroidInjector<BirthDateFragment> {
    interface Builder extends AndroidInjector.Factory<BirthDateFragment> {
    }
}
