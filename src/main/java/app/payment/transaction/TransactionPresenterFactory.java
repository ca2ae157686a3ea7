/*
 * Builds TransactionPresenter instances for dependency injection. get() takes a StoreDao and a
 * SchedulerProvider from their providers and delegates to TransactionModule, and the static method
 * rejects a null result.
 */
package app.payment.transaction;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class TransactionPresenterFactory implements ScopedSource<TransactionPresenter> {
  private final TransactionModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public TransactionPresenterFactory(TransactionModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public TransactionPresenter get() {
    // The dependencies are fetched on each call, and the module builds a new presenter every time,
    // so presenters are never shared between get() calls.
    return provideTransactionPresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static TransactionPresenter provideTransactionPresenter(TransactionModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    // checkNotNull throws with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideTransactionPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
