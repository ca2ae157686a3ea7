/*
 * Writes the injected ViewModelProvider.Factory into the fragment's field, which createViewModel
 * later reads.
 */
package settings;

import androidx.lifecycle.ViewModelProvider;

public final class SecuritySettingsFragment_MembersInjector {
  public static void injectViewModelFactory(SecuritySettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
