package app.pelrelio;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public final class PelreLioIdModule_ProvidePresenterFactory implements dagger.internal.Factory<PelreLioIdPresenter> {
  /**
   * Delegates to the module. The message passed along covers a null result.
   */
  public static PelreLioIdPresenter proxyProvidePresenter(PelreLioIdModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
