/*
 * Assigns the view model factory directly to the fragment's field, which is why that field is
 * package-private rather than private.
 */
package app.history.epayment;

import androidx.lifecycle.ViewModelProvider;

public final class CompleteEpaymentInjector {
    public static void injectViewModelFactory(CompleteEpaymentFragment instance,
        ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
