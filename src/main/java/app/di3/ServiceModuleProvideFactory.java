/*
 * Supplies ApiService instances to the injector. get pulls a StoreDao and a SchedulerProvider from
 * their providers on every call. It passes them, with the module, to provideService, which
 * delegates to ServiceModule.createService and null-checks the result.
 */
package app.di3;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

import di.core.Preconditions;
import di.core.ScopedSource;
import javax.inject.Provider;

public final class ServiceModuleProvideFactory
        implements ScopedSource<ApiService> {
    private final ServiceModule module;

    private final Provider<StoreDao> daoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public ServiceModuleProvideFactory(ServiceModule module, Provider<StoreDao> daoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public ApiService get() {
        // The providers are asked on every call, so any sharing of the DAO or scheduler depends on
        // them, not on this factory.
        return provideService(module, daoProvider.get(), schedulerProviderProvider.get());
    }

    public static ApiService provideService(ServiceModule instance, StoreDao dao,
                                            SchedulerProvider schedulerProvider) {
        // A null from createService is handed to checkNotNull together with this message.
        return Preconditions.checkNotNull(instance.createService(dao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
