/*
 * Assigns the factory straight into SettingsFragment's package-private field, which is why this
 * class sits in the same package.
 */
package app.settings;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsFragmentMembersInjector {
    public static void injectViewModelFactory(SettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
