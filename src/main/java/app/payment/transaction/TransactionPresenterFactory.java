package app.payment.transaction;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.c_2;
import di.core.f_2;

public final class TransactionPresenterFactory implements c_2<TransactionPresenter> {
  /**
   * Static entry that delegates to the module, forwarding the store and scheduler provider
   * unchanged.
   */
  public static TransactionPresenter provideTransactionPresenter(TransactionModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return f_2.c(instance.provideTransactionPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
