/*
 * Writes the view model factory into QueueFragment's package-visible field.
 */
package queue2;

import androidx.lifecycle.ViewModelProvider;

public final class QueueFragmentMembersInjector {
  public static void injectViewModelFactory(QueueFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
