package forgetlasercode;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

/**
 * Provides a {@link WelleTixPresenter} from a {@link WelleTixModule}.
 */
public final class WelleTixPresenterFactory implements ScopedSource<WelleTixPresenter> {
    private final WelleTixModule module;

    private final Provider<StoreDao> storeProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public WelleTixPresenterFactory(WelleTixModule module, Provider<StoreDao> storeProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public WelleTixPresenter get() {
        return providePresenter(module, storeProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * The module must not return null here. The message text is only for that case.
     */
    public static WelleTixPresenter providePresenter(WelleTixModule module, StoreDao store, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                module.createPresenter(store, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
