/*
 * Supplies HistoryPresenter instances for dependency injection by taking a StoreDao and a
 * SchedulerProvider from their providers and passing them to HistoryModule.createPresenter. The
 * instance method get and the static providePresenter follow the same path, and both reject a null
 * result through Preconditions.checkNotNull.
 */
package app.injection.history;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import dagger.internal.Factory;
import di.core.Preconditions;
import javax.inject.Provider;

public final class HistoryModuleFactory implements Factory<HistoryPresenter> {
  private final HistoryModule module;

  private final Provider<StoreDao> storeProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HistoryModuleFactory(
      HistoryModule module, 
      Provider<StoreDao> storeProvider, 
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HistoryPresenter get() {
    // Each call asks both providers again, and the module builds a new presenter every time;
    // nothing is cached here.
    return Preconditions.checkNotNull(module.createPresenter(storeProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryPresenter providePresenter(HistoryModule instance, StoreDao store,
      SchedulerProvider scheduler) {
    return Preconditions.checkNotNull(instance.createPresenter(store, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
