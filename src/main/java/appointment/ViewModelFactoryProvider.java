/*
 * Supplies the ViewModelProvider.Factory for the appointment list. It takes an
 * AppointmentListViewModel from its provider and passes it to the module's createFactory, and it
 * rejects a null result with the given message.
 */
package appointment;

import androidx.lifecycle.ViewModelProvider;

import di.core.ScopedSource;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements ScopedSource<ViewModelProvider.Factory> {
    private final AppointmentListModule module;

    private final Provider<AppointmentListViewModel> appointmentListViewModelProvider;

    public ViewModelFactoryProvider(AppointmentListModule module, Provider<AppointmentListViewModel> appointmentListViewModelProvider) {
        this.module = module;
        this.appointmentListViewModelProvider = appointmentListViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The view model is read from its provider on each get, before the factory is built around
        // it.
        return provideViewModelFactory(module, appointmentListViewModelProvider.get());
    }

    public static ViewModelProvider.Factory provideViewModelFactory(AppointmentListModule instance, AppointmentListViewModel appointmentListViewModel) {
        return dagger.internal.Preconditions.checkNotNull(instance.createFactory(appointmentListViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
