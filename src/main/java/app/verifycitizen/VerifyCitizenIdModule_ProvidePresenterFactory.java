/*
 * Supplies VerifyCitizenIdPresenter instances for injection. get() takes a StoreDao and a
 * SchedulerProvider from their providers and hands them, with the module, to
 * proxyProvidePresenter. That method calls the module's providePresenter and rejects a null
 * result.
 */
package app.verifycitizen;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import javax.inject.Provider;

public final class VerifyCitizenIdModule_ProvidePresenterFactory implements dagger.internal.Factory<VerifyCitizenIdPresenter> {
  private final VerifyCitizenIdModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public VerifyCitizenIdModule_ProvidePresenterFactory(VerifyCitizenIdModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public VerifyCitizenIdPresenter get() {
    // Both providers are read again on every call, and the module builds a new presenter each
    // time, so every get() yields a distinct presenter.
    return proxyProvidePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Delegates to the module. The message passed along covers a null result.
   */
  public static VerifyCitizenIdPresenter proxyProvidePresenter(VerifyCitizenIdModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
