/*
 * Supplies the ViewModelProvider.Factory that the fragment uses. Each get() takes an
 * AppointmentViewModel from its provider and wraps it through
 * AppointmentModule.createViewModelFactory.
 */
package app.appointment;

import androidx.lifecycle.ViewModelProvider;

import di.core.Preconditions;
import di.core.ScopedSource;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewModelProviderFactory implements ScopedSource<ViewModelProvider.Factory> {
    private final AppointmentModule module;

    private final Provider<AppointmentViewModel> viewModelProvider;

    public ViewModelProviderFactory(AppointmentModule module, Provider<AppointmentViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The view model is obtained before the factory exists. It is therefore built even when
        // the fragment's ViewModelProvider already holds one and never asks this factory.
        return provideViewModelFactory(module, viewModelProvider.get());
    }

    public static ViewModelProvider.Factory provideViewModelFactory(AppointmentModule instance, AppointmentViewModel viewModel) {
        // A null factory from the module throws with the given message.
        return Preconditions.checkNotNull(
                instance.createViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
