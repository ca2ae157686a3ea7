package app.history;

import rx.SchedulerProvider;

import app.store.StoreDao;

public final class HistoryModule_ViewModelFactory implements x6.c_2<HistoryViewModel> {
  public static HistoryViewModel proxyProvideViewModel(HistoryModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    // The module's result and the null message are passed to x6.f_2.c together.
    return x6.f_2.c(instance.provideViewModel(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
