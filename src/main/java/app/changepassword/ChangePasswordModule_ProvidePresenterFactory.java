/*
 * Supplies presenters for injection. get resolves the store and scheduler providers on every call
 * and hands them to the module's providePresenter through the static provide. Because the module
 * builds a new presenter each time, each get returns a fresh instance.
 */
package app.changepassword;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class ChangePasswordModule_ProvidePresenterFactory implements ScopedSource<ChangePasswordPresenter> {
  private final ChangePasswordModule module;

  private final Provider<StoreDao> storeProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ChangePasswordModule_ProvidePresenterFactory(ChangePasswordModule module, Provider<StoreDao> storeProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return provide(module, storeProvider.get(), schedulerProviderProvider.get());
  }

  public static ChangePasswordPresenter provide(ChangePasswordModule instance, StoreDao store,
      SchedulerProvider schedulerProvider) {
    // A null result from the module is checked here with the given message rather than passed on.
    return Preconditions.checkNotNull(instance.providePresenter(store, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
