package appointment;

import androidx.lifecycle.a0_2;

import di.core.c_2;

public final class ViewModelFactoryProvider implements c_2<a0_2.b_2> {
    /**
     * Wraps the shared list view model in the module's factory. The result must not be null.
     */
    public static a0_2.b_2 provideViewModelFactory(AppointmentListModule instance, AppointmentListViewModel appointmentListViewModel) {
        return x6.f_2.c(instance.createFactory(appointmentListViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
