package app.di3;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

import di.core.Preconditions;
import di.core.ScopedSource;

public final class ServiceModuleProvideFactory
        implements ScopedSource<ApiService> {

    public static ApiService provideService(ServiceModule instance, StoreDao dao,
                                            SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(instance.createService(dao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
