/*
 * Injector for SettingsFragment; its Builder is the factory type the injection graph uses to
 * create it.
 */
package app.settings;

import dagger.android.AndroidInjector;

public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    interface Builder extends AndroidInjector.Factory<SettingsFragment> {
    }

}
