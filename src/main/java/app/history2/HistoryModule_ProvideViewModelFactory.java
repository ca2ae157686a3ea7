package app.history2;

import app.rx.SchedulerProvider;
import app.store.StoreDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryModule_ProvideViewModelFactory implements x6.c_2<HistoryViewModel> {
  // Wraps HistoryModule.provideViewModel, which must not return null.
  public static HistoryViewModel provide(HistoryModule instance, StoreDao apiService,
      SchedulerProvider scheduler) {
    return x6.f_2.c(instance.provideViewModel(apiService, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
