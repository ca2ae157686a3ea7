/*
 * Supplies RegisterPresenter instances for dependency injection. get() fetches the data store and
 * the scheduler provider from their providers on every call and passes them, with the module, to
 * providePresenter. That method asks the module for a presenter and fails with the given message
 * if the module returns null. Since the module constructs a new presenter each time, each get()
 * yields a fresh instance rather than a shared one.
 */
package app.personalinfo;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class RegisterPresenter_Factory implements ScopedSource<RegisterPresenter> {
    private final RegisterModule module;

    private final Provider<StoreDao> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public RegisterPresenter_Factory(RegisterModule module, Provider<StoreDao> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public RegisterPresenter get() {
        return providePresenter(module, dataManagerProvider.get(), schedulerProviderProvider.get());
    }

    public static RegisterPresenter providePresenter (RegisterModule module, StoreDao dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(module.newPresenter(dataManager, schedulerProvider),
                     "Cannot return null from a non-@Nullable @Provides method");
    }
}
