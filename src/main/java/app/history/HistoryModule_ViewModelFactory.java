/*
 * Factory for HistoryModule.provideViewModel. On every get() it resolves a store DAO and a
 * scheduler provider and passes them to a static proxy. The proxy invokes the module and rejects a
 * null view model.
 */
package app.history;

import scheduler.SchedulerProvider;

import app.store.StoreDao;
import javax.inject.Provider;

public final class HistoryModule_ViewModelFactory implements dagger.internal.Factory<HistoryViewModel> {
  /**
   * Keeps the module used for each delegated call.
   */
  private final HistoryModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public HistoryModule_ViewModelFactory(HistoryModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Unless the providers or the component apply scoping, each call yields a new HistoryViewModel.
   */
  @Override
  public HistoryViewModel get() {
    return proxyProvideViewModel(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Being static lets the view model be built from an existing module and dependencies without a
   * factory instance.
   */
  public static HistoryViewModel proxyProvideViewModel(HistoryModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    // The module's result and the null message are passed to dagger.internal.Preconditions.checkNotNull together.
    return dagger.internal.Preconditions.checkNotNull(instance.provideViewModel(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
