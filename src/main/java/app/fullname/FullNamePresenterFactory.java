/*
 * Builds a FullNamePresenter on demand from FullNameModule. On every get it pulls a fresh StoreDao
 * and SchedulerProvider from their providers and hands them to the module. Nothing is cached here,
 * so each call returns whatever the module builds; with the module shown, that is a new presenter
 * each time.
 */
package app.fullname;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;
import di.core.ScopedSource;
import javax.inject.Provider;

/**
 * A creator of {@link FullNamePresenter} instances.
 */

public final class FullNamePresenterFactory
        implements ScopedSource<FullNamePresenter> {
    private final FullNameModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public FullNamePresenterFactory(FullNameModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public FullNamePresenter get() {
        // The providers are resolved here rather than in the constructor, so their values are
        // fetched only when a presenter is asked for.
        return provideFullNamePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * Returns the module's presenter, and fails with the given message if the module returns null.
     */
    public static FullNamePresenter provideFullNamePresenter(FullNameModule module, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                module.providePresenter(storeDao, schedulerProvider)
                , "Cannot return null from a non-@Nullable @Provides method");
    }
}
