/*
 * Supplies LoginPresenter instances for dependency injection. get() resolves a StoreDao and a
 * SchedulerProvider from their providers and delegates to LoginModule.createPresenter through the
 * static providePresenter. Each call builds a new presenter, because createPresenter constructs
 * one every time.
 */
package app.login;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;
import di.core.ScopedSource;
import javax.inject.Provider;

public final class PresenterFactory implements ScopedSource<LoginPresenter> {
  private final LoginModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PresenterFactory(LoginModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LoginPresenter get() {
    // Both providers are resolved on every get() call, not once in the constructor.
    return providePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static LoginPresenter providePresenter(LoginModule instance, 
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    // checkNotNull rejects a null presenter with this message instead of returning it.
    return Preconditions
        .checkNotNull(instance.createPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
