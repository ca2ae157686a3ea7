package app.payment.flow;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;

public final class EPaymentPresenterFactory implements ScopedSource<EPaymentPresenter> {
  /**
   * Static entry that delegates presenter creation to the module, passing both dependencies
   * through unchanged.
   */
  public static EPaymentPresenter provideEPaymentPresenter(MainModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideEPaymentPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
