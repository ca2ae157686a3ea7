package appointment;

import androidx.lifecycle.ViewModelProvider;

import di.core.ScopedSource;

public final class ViewModelFactoryProvider implements ScopedSource<ViewModelProvider.Factory> {
    /**
     * Wraps the shared list view model in the module's factory. The result must not be null.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(AppointmentListModule instance, AppointmentListViewModel appointmentListViewModel) {
        return dagger.internal.Preconditions.checkNotNull(instance.createFactory(appointmentListViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
