/*
 * Builds the presenter from a StoreDao and a SchedulerProvider. VerifyMobileViewModelFactory calls
 * it for each request.
 */
package app.verifymobile2;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class VerifyMobileModule {

  VerifyMobilePresenter createViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
      return new VerifyMobilePresenter(storeDao, schedulerProvider);
  }
}
