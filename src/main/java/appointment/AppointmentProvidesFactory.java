/*
 * Builds an AppointmentListViewModel for Dagger. It reads a StoreDao and a SchedulerProvider from
 * their providers and passes them to the module's newViewModel. provideViewModel fails with the
 * given message when the module returns null.
 */
package appointment;

import app.store.StoreDao;
import scheduler.SchedulerProvider;

import di.core.ScopedSource;
import javax.inject.Provider;

public final class AppointmentProvidesFactory implements ScopedSource<AppointmentListViewModel> {
    private final AppointmentListModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public AppointmentProvidesFactory(AppointmentListModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public AppointmentListViewModel get() {
        // Each get asks both providers again and calls newViewModel again.
        return provideViewModel(module, storeDaoProvider.get(), schedulerProviderProvider.get());
    }

    public static AppointmentListViewModel provideViewModel(AppointmentListModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return dagger.internal.Preconditions.checkNotNull(instance.newViewModel(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
