/*
 * Writes the factory straight into the fragment's field, so that field must stay non-private.
 */
package app.history2;

import androidx.lifecycle.ViewModelProvider;

public final class HistoryOverviewFragment_MembersInjector {

  public static void injectViewModelFactory(HistoryOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
