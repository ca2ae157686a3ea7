/*
 * Supplies AppointmentViewModel instances. Each get() pulls a StoreDao and a SchedulerProvider
 * from their providers and passes them to AppointmentModule.createViewModel. The static
 * provideViewModel lets a caller that already holds both dependencies skip the providers. It
 * throws with the given message if the module returns null.
 */
package app.appointment;

import app.store.StoreDao;
import scheduler.SchedulerProvider;
import di.core.Preconditions;
import di.core.ScopedSource;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppointmentViewModelFactory implements ScopedSource<AppointmentViewModel> {
    private final AppointmentModule module;

    private final Provider<StoreDao> appDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public AppointmentViewModelFactory(AppointmentModule module, Provider<StoreDao> appDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.appDaoProvider = appDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public AppointmentViewModel get() {
        // Both providers are asked on every call, so whether the view model shares its
        // dependencies across calls depends on how those providers are scoped.
        return provideViewModel(module, appDaoProvider.get(), schedulerProviderProvider.get());
    }

    public static AppointmentViewModel provideViewModel(
            AppointmentModule instance, StoreDao appDao, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                instance.createViewModel(appDao, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
