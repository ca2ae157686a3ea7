package app.pelrelio;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import javax.inject.Provider;

public final class PelreLioIdModule_ProvidePresenterFactory implements dagger.internal.Factory<PelreLioIdPresenter> {
  private final PelreLioIdModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PelreLioIdModule_ProvidePresenterFactory(PelreLioIdModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PelreLioIdPresenter get() {
    return proxyProvidePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Delegates to the module. The message passed along covers a null result.
   */
  public static PelreLioIdPresenter proxyProvidePresenter(PelreLioIdModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
