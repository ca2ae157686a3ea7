package appointment;

import androidx.lifecycle.a0_2;

public final class AppointmentViewModelInjector {
    /**
     * Assigns the fragment field directly, so that field must stay visible within this package.
     */
    public static void injectViewModel(AppointmentListFragment target, a0_2.b_2 viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
