/*
 * Builds a new ForgetViaMobilePresenter from the given store and scheduler on every call.
 */
package app.forgetpassword2;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class ForgetModule {

  ForgetViaMobilePresenter createPresenter(StoreDao store, SchedulerProvider scheduler) {
    return new ForgetViaMobilePresenter(store, scheduler);
  }
}
