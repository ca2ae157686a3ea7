/*
 * Builds a VerifyMobilePresenter from a store and a scheduler provider, a new instance on each
 * call.
 */
package app.verifymobile;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class VerifyMobileModule {

    VerifyMobilePresenter createPresenter(StoreDao employeeStore, SchedulerProvider schedulerProvider) {
        return new VerifyMobilePresenter(employeeStore, schedulerProvider);
    }

}
