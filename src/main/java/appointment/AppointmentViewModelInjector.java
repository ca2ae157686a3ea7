/*
 * Puts the view model factory into AppointmentListFragment's package-visible field.
 */
package appointment;

import androidx.lifecycle.ViewModelProvider;

public final class AppointmentViewModelInjector {
    public static void injectViewModel(AppointmentListFragment target, ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
