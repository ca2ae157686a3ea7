package app.history3;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;

/**
 * A null view model from the module fails fast with the standard provides-method message.
 */
public final class HistoryModule_ProvideViewModelFactory implements Factory<HistoryListViewModel> {
    public static HistoryListViewModel provideViewModel(HistoryModule instance, StoreDao storeDao, SchedulerProvider scheduler) {
        return Preconditions.checkNotNull(instance.provideViewModel(storeDao,scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
