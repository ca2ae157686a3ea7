package app.payment.transaction;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;

public final class TransactionPresenterFactory implements ScopedSource<TransactionPresenter> {
  /**
   * Static entry that delegates to the module, forwarding the store and scheduler provider
   * unchanged.
   */
  public static TransactionPresenter provideTransactionPresenter(TransactionModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideTransactionPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
