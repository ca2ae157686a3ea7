/*
 * Builds a RetryPresenter on demand by pulling a store and scheduler provider from their providers
 * and handing them to the module, then rejecting a null result.
 */
package forgetlasercode;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

/**
 * Provides a {@link RetryPresenter} from a {@link RetryModule}.
 */
public final class RetryPresenterFactory implements ScopedSource<RetryPresenter> {
    private final RetryModule module;

    private final Provider<StoreDao> storeProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    /**
     * Only keeps the providers, so no store or scheduler is resolved until get runs.
     */
    public RetryPresenterFactory(RetryModule module, Provider<StoreDao> storeProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public RetryPresenter get() {
        // Each call reads both providers again, and the module constructs a new presenter, so no
        // instance is cached here.
        return providePresenter(module, storeProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * The module must not return null here. The message text is only for that case.
     */
    public static RetryPresenter providePresenter(RetryModule module, StoreDao store, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                module.createPresenter(store, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
