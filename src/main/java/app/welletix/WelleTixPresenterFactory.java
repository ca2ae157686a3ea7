package app.welletix;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;
import di.core.ScopedSource;
import javax.inject.Provider;

/**
 * A creator of {@link WelleTixPresenter} instances.
 */

public final class WelleTixPresenterFactory
        implements ScopedSource<WelleTixPresenter> {
    private final WelleTixModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public WelleTixPresenterFactory(WelleTixModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public WelleTixPresenter get() {
        return provideWelleTixPresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * Returns the module's presenter, and fails with the given message if the module returns null.
     */
    public static WelleTixPresenter provideWelleTixPresenter(WelleTixModule module, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                module.providePresenter(storeDao, schedulerProvider)
                , "Cannot return null from a non-@Nullable @Provides method");
    }
}
