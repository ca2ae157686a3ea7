/*
 * Builds a LaserCodePresenter on demand. Each get call takes a StoreDao and a SchedulerProvider
 * from their providers and passes them to the module, which constructs the presenter. The result
 * then passes a non-null check before it is returned.
 */
package lasercode;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;
import di.core.ScopedSource;
import javax.inject.Provider;

/**
 * Wraps the module call and fails with a message if it returns null.
 */
public final class LaserCodePresenterFactory implements ScopedSource<LaserCodePresenter> {
    private final LaserCodeModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    public LaserCodePresenterFactory(LaserCodeModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulersProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public LaserCodePresenter get() {
        // Each call asks both providers again, so a dependency is reused only if its provider
        // returns the same object.
        return proxyProvidePresenter(module, storeDaoProvider.get(), schedulersProvider.get());
    }

    /**
     * The module shown never returns null, so the check never trips here.
     */
    public static LaserCodePresenter proxyProvidePresenter(LaserCodeModule instance,
                                                                   StoreDao storeDao, SchedulerProvider schedulers) {
        // Being static, this can be called with just a module and the two dependencies, without a
        // factory instance.
        return Preconditions.checkNotNull(instance.provideLaserCodePresenter(storeDao, schedulers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
