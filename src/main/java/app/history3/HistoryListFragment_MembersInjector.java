/*
 * Writes a ViewModelProvider.Factory into the fragment's package-private viewModelFactory field,
 * which createViewModel reads.
 */
package app.history3;

import androidx.lifecycle.ViewModelProvider;

public final class HistoryListFragment_MembersInjector {
    public static void injectViewModelFactory(HistoryListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
