/*
 * Supplies CitizenPresenter instances to the dependency graph. Each call to get pulls a StoreDao
 * and a SchedulerProvider from their providers and passes them, with the module, to
 * providePresenter. providePresenter builds the presenter through PresenterModule.createPresenter
 * and rejects a null result with the given message. Because createPresenter constructs a new
 * object, each call to get returns a new presenter.
 */
package app.module.presenter;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import dagger.internal.Factory;
import di.core.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<CitizenPresenter> {
  private final PresenterModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PresenterFactory(PresenterModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CitizenPresenter get() {
    // The providers are resolved on each call, so their own scoping decides whether the
    // dependencies are shared.
    return providePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static CitizenPresenter providePresenter(PresenterModule module, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        module.createPresenter(storeDao, schedulerProvider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
