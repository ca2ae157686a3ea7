/*
 * Builds the presenter for injection. get() pulls a StoreDao and a SchedulerProvider from their
 * providers on each call and hands them to the module's newPresenter. The static providePresenter
 * serves callers that already hold both dependencies, and passes the result through
 * Preconditions.checkNotNull with a message forbidding a null return.
 */
package app.register;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import di.core.Preconditions;
import di.core.ScopedSource;
import javax.inject.Provider;

public final class RegisterPrepareModule_ProvidePresenterFactory
    implements ScopedSource<RegisterPreparePresenter> {
  private final RegisterPrepareModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public RegisterPrepareModule_ProvidePresenterFactory(RegisterPrepareModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Each call builds a new presenter, and nothing is cached here.
   */
  @Override
  public RegisterPreparePresenter get() {
    return providePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static RegisterPreparePresenter providePresenter(
      RegisterPrepareModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.newPresenter(storeDao, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
