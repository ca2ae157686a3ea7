package app.payment.flow;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.c_2;
import di.core.f_2;

public final class EPaymentPresenterFactory implements c_2<EPaymentPresenter> {
  /**
   * Static entry that delegates presenter creation to the module, passing both dependencies
   * through unchanged.
   */
  public static EPaymentPresenter provideEPaymentPresenter(MainModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    return f_2.c(instance.provideEPaymentPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
