package app.history;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public final class HistoryModule_ViewModelFactory implements dagger.internal.Factory<HistoryViewModel> {
  public static HistoryViewModel proxyProvideViewModel(HistoryModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    // The module's result and the null message are passed to dagger.internal.Preconditions.checkNotNull together.
    return dagger.internal.Preconditions.checkNotNull(instance.provideViewModel(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
