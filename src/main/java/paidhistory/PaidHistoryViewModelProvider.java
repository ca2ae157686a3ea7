/*
 * Supplies PaidHistoryViewModel instances. get() pulls a StoreDao and a SchedulerProvider from
 * their providers and hands them, with the module, to the static provideViewModel. That method
 * calls PaidHistoryModule.provideViewModel and throws if the module returns null. Because the
 * method is static, callers can build the view model without creating this class.
 */
package paidhistory;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import di.core.ScopedSource;
import javax.inject.Provider;

public final class PaidHistoryViewModelProvider implements ScopedSource<PaidHistoryViewModel> {
    private final PaidHistoryModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public PaidHistoryViewModelProvider(PaidHistoryModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public PaidHistoryViewModel get() {
        // The dependencies are fetched at call time, not stored when this provider is constructed.
        return provideViewModel(module, storeDaoProvider.get(), schedulerProviderProvider.get());
    }

    public static PaidHistoryViewModel provideViewModel(PaidHistoryModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        // The module must not return null here, because this provider is declared non-@Nullable.
        return dagger.internal.Preconditions.checkNotNull(instance.provideViewModel(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
