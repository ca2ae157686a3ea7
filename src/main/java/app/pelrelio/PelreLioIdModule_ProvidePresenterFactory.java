package app.pelrelio;

import app.rx.SchedulerProvider;
import app.store.StoreDao;

public final class PelreLioIdModule_ProvidePresenterFactory implements x6.c_2<PelreLioIdPresenter> {
  /**
   * Delegates to the module. The message passed along covers a null result.
   */
  public static PelreLioIdPresenter proxyProvidePresenter(PelreLioIdModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return x6.f_2.c(instance.providePresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
