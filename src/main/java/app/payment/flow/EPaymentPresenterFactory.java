/*
 * Builds EPaymentPresenter instances for dependency injection. get() takes a StoreDao and a
 * SchedulerProvider from their providers and hands them to MainModule, and the static method
 * rejects a null result.
 */
package app.payment.flow;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class EPaymentPresenterFactory implements ScopedSource<EPaymentPresenter> {
  private final MainModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public EPaymentPresenterFactory(MainModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public EPaymentPresenter get() {
    // The dependencies are fetched from the providers on each call, and the module constructs a
    // new presenter every time.
    return provideEPaymentPresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static EPaymentPresenter provideEPaymentPresenter(MainModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    // checkNotNull throws with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideEPaymentPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
