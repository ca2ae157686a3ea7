/*
 * Assigns the injected view model factory straight to the fragment's field, which works because
 * both share a package.
 */
package app.allergic.ui;

import androidx.lifecycle.ViewModelProvider;

public final class AllergicFragment_MembersInjector {
  public static void injectViewModelFactory(AllergicFragment instance,
                                            ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
