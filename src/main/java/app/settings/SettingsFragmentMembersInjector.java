package app.settings;

import androidx.lifecycle.a0_2;

public final class SettingsFragmentMembersInjector {
    /**
     * Sets the package-private field that createViewModel reads, so it must run before that call.
     */
    public static void injectViewModelFactory(SettingsFragment instance, a0_2.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
