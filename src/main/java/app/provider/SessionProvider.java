/*
 * Supplies Session instances as a Dagger factory, built the same way as the WelcomeViewModel
 * factory: create stores the module and two providers, and each get fetches a StoreDao and
 * SchedulerProvider at call time and passes them to provideSession.
 */
package app.provider;

import dagger.internal.Factory;
import di.core.Preconditions;
import javax.inject.Provider;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public final class SessionProvider implements Factory<Session> {
    private final ServiceModule module;
    private final Provider<StoreDao> storeDaoProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    private SessionProvider(ServiceModule module,
                            Provider<StoreDao> storeDaoProvider,
                            Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Session get() {

        // The providers are queried on every call, so each Session gets whatever StoreDao and
        // SchedulerProvider they return at that moment.
        return provideSession(
                module, storeDaoProvider.get(), schedulerProvider.get());

    }

    public static SessionProvider create(ServiceModule module,
                                         Provider<StoreDao> storeDaoProvider,
                                         Provider<SchedulerProvider> schedulerProvider) {

        return new SessionProvider(module, storeDaoProvider, schedulerProvider);

    }

    public static Session provideSession(ServiceModule instance,
                                         StoreDao storeDao,
                                         SchedulerProvider scheduler) {

        return Preconditions.checkNotNull(
                instance.createSession(storeDao, scheduler),
                "Cannot return null from a non-@Nullable @Provides method");

    }
}
