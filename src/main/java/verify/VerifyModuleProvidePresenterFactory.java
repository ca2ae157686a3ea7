/*
 * Dagger factory for the module's presenter binding. get() pulls the store and scheduler from
 * their providers on each call and passes them to the module, so each call yields a new presenter.
 */
package verify;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import dagger.internal.Factory;

import di.core.Preconditions;

import javax.inject.Provider;

public final class VerifyModuleProvidePresenterFactory implements Factory<VerifyPresenter> {
  private final VerifyModule module;

  private final Provider<StoreDao> storeProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VerifyModuleProvidePresenterFactory(VerifyModule module,
      Provider<StoreDao> storeProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VerifyPresenter get() {
    return provide(module, storeProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that lets generated code supply the module and dependencies directly,
   * without going through the providers.
   */
  public static VerifyPresenter provide(VerifyModule instance, StoreDao store,
      SchedulerProvider scheduler) {
    // The module's result passes through Preconditions.checkNotNull, with a message that forbids a
    // null return from a non-nullable provider.
    return Preconditions.checkNotNull(instance.providePresenter(store, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
