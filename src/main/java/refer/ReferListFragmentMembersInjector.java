/*
 * Assigns the fragment's view model factory field directly; it must run before the fragment's
 * createViewModel reads that field.
 */
package refer;

import androidx.lifecycle.ViewModelProvider;

public final class ReferListFragmentMembersInjector {
  public static void injectViewModelFactory(ReferListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
