/*
 * Builds RegisterPresenter instances for the dependency graph. On each call, get pulls a StoreDao
 * and a SchedulerProvider from their providers and passes them to RegisterPresenterModule. The
 * result goes through a null check before it is returned.
 */
package registration;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

import di.core.ScopedSource;

import di.core.Preconditions;
import javax.inject.Provider;

public final class RegisterPresenterFactory implements ScopedSource<RegisterPresenter> {
  private final RegisterPresenterModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public RegisterPresenterFactory(RegisterPresenterModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public RegisterPresenter get() {
    return providePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static form of get that takes its dependencies directly. The module's result is passed to
   * checkNotNull with a message about non-nullable provides methods.
   */
  public static RegisterPresenter providePresenter(RegisterPresenterModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.providePresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
