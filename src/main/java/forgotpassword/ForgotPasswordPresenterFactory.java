/*
 * Builds the forgot-password presenter for Dagger: get pulls a StoreDao and SchedulerProvider from
 * the providers on every call and passes them to the module. The static providePresenter lets
 * callers build it without a factory instance, passing the module's result through
 * Preconditions.checkNotNull with a message for a null result.
 */
package forgotpassword;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import di.core.Preconditions;
import javax.inject.Provider;

public final class ForgotPasswordPresenterFactory implements dagger.internal.Factory<ForgotPasswordPresenter> {
  private final ForgotPasswordModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ForgotPasswordPresenterFactory(ForgotPasswordModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return providePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static ForgotPasswordPresenter providePresenter(ForgotPasswordModule module, StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.providePresenter(storeDao,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
