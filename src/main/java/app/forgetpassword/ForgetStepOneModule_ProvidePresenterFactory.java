/*
 * Builds the presenter for injection. get() pulls a StoreDao and a SchedulerProvider from their
 * providers on each call and hands them to the module's newPresenter. The static providePresenter
 * serves callers that already hold both dependencies, and passes the result through
 * Preconditions.checkNotNull with a message forbidding a null return.
 */
package app.forgetpassword;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import di.core.Preconditions;
import di.core.ScopedSource;
import javax.inject.Provider;

public final class ForgetStepOneModule_ProvidePresenterFactory
    implements ScopedSource<ForgetStepOnePresenter> {
  private final ForgetStepOneModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ForgetStepOneModule_ProvidePresenterFactory(ForgetStepOneModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Each call builds a new presenter, and nothing is cached here.
   */
  @Override
  public ForgetStepOnePresenter get() {
    return providePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static ForgetStepOnePresenter providePresenter(
      ForgetStepOneModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.newPresenter(storeDao, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
