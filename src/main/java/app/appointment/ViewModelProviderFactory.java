package app.appointment;

import androidx.lifecycle.ViewModelProvider;

import di.core.Preconditions;
import di.core.ScopedSource;

@SuppressWarnings("all")
public final class ViewModelProviderFactory implements ScopedSource<ViewModelProvider.Factory> {

    public static ViewModelProvider.Factory provideViewModelFactory(AppointmentModule instance, AppointmentViewModel viewModel) {
        // A null factory from the module fails here instead of at ViewModelProviders.of.
        return Preconditions.checkNotNull(
                instance.createViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
