/*
 * Dagger factory that yields a HistoryListViewModel by taking a StoreDao and a SchedulerProvider
 * from their providers and calling HistoryModule.provideViewModel.
 */
package app.history3;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;
import javax.inject.Provider;

public final class HistoryModule_ProvideViewModelFactory implements Factory<HistoryListViewModel> {
    private final HistoryModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public HistoryModule_ProvideViewModelFactory(HistoryModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public HistoryListViewModel get() {
        // The module method constructs a new view model, so each get returns a fresh instance.
        return provideViewModel(module, storeDaoProvider.get(), schedulerProvider.get());
    }

    public static HistoryListViewModel provideViewModel(HistoryModule instance, StoreDao storeDao, SchedulerProvider scheduler) {
        // The module's return value passes through Preconditions.checkNotNull with a message for a
        // null return.
        return Preconditions.checkNotNull(instance.provideViewModel(storeDao,scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
