package app.history2;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryModule_ProvideViewModelFactory implements dagger.internal.Factory<HistoryViewModel> {
  // Wraps HistoryModule.provideViewModel, which must not return null.
  public static HistoryViewModel provide(HistoryModule instance, StoreDao apiService,
      SchedulerProvider scheduler) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideViewModel(apiService, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
