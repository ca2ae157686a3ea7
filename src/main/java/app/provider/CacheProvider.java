/*
 * Supplies WelcomeViewModel instances as a Dagger factory: create stores the module and two
 * providers, and each get pulls a StoreDao and SchedulerProvider from those providers at call time
 * and hands them to provideCache. provideCache calls the module's createCache, which builds a new
 * WelcomeViewModel each time, and passes the result through Preconditions.checkNotNull with a
 * message forbidding null from a non-@Nullable provides method.
 */
package app.provider;

import dagger.internal.Factory;
import di.core.Preconditions;
import javax.inject.Provider;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import app.welcome.WelcomeViewModel;

public final class CacheProvider implements Factory<WelcomeViewModel> {
    private final ServiceModule module;
    private final Provider<StoreDao> storeDaoProvider;
    /**
     * Holds the SchedulerProvider source despite its name; create fills it from its
     * schedulerProvider argument.
     */
    private final Provider<SchedulerProvider> scopedProvider;

    private CacheProvider(ServiceModule module,
                          Provider<StoreDao> storeDaoProvider,
                          Provider<SchedulerProvider> scopedProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.scopedProvider = scopedProvider;
    }

    @Override
    public WelcomeViewModel get() {

        return provideCache(module, storeDaoProvider.get(), scopedProvider.get());

    }

    public static CacheProvider create(ServiceModule module,
                                       Provider<StoreDao> storeDaoProvider,
                                       Provider<SchedulerProvider> schedulerProvider) {

        return new CacheProvider(module, storeDaoProvider, schedulerProvider);

    }

    public static WelcomeViewModel provideCache(ServiceModule instance,
                                                StoreDao storeDao,
                                                SchedulerProvider scheduler) {

        return Preconditions.checkNotNull(
                instance.createCache(storeDao, scheduler), "Cannot return null from a non-@Nullable @Provides method");

    }
}
