/*
 * Builds a RegisterPresenter from a store and a scheduler provider, a new instance on each call.
 */
package app.register2;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class RegisterModule {

    RegisterPresenter createPresenter(StoreDao employeeStore, SchedulerProvider schedulerProvider) {
        return new RegisterPresenter(employeeStore, schedulerProvider);
    }

}
