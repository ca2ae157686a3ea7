/*
 * Dagger factory for HistoryViewModel. get resolves a StoreDao and a SchedulerProvider from their
 * providers and hands them to the static provide, which calls HistoryModule.provideViewModel.
 * provide can also be called directly with ready instances.
 */
package app.history2;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryModule_ProvideViewModelFactory implements dagger.internal.Factory<HistoryViewModel> {
  private final HistoryModule module;

  private final Provider<StoreDao> apiServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HistoryModule_ProvideViewModelFactory(HistoryModule module, Provider<StoreDao> apiServiceProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HistoryViewModel get() {
    return provide(module, apiServiceProvider.get(), schedulerProvider.get());
  }

  public static HistoryViewModel provide(HistoryModule instance, StoreDao apiService,
      SchedulerProvider scheduler) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so get never returns null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideViewModel(apiService, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
