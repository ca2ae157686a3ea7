/*
 * Lets the dependency graph inject DuplicateCitizenIdFragment, and Builder is the factory that
 * creates an injector for each instance.
 */
package app.duplicate;

import dagger.android.AndroidInjector;

public interface DuplicateCitizenIdFragmentSubcomponent extends AndroidInjector<DuplicateCitizenIdFragment> {
    interface Builder extends AndroidInjector.Factory<DuplicateCitizenIdFragment> {
    }
}
