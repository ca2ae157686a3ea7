/*
 * Puts the view model factory into PaidHistoryFragment's package-visible field.
 */
package paidhistory;

import androidx.lifecycle.ViewModelProvider;

public final class PaidHistoryFragmentInjector {
    public static void injectViewModel(PaidHistoryFragment target, ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
