/*
 * Supplies the presenter for the forgotten-laser-code birth-date step: each call builds a new
 * ForgetLaserCodeDateOfBirthPresenter from the store and the schedulers.
 */
package forgetlasercode.dateofbirth;

import app.store.StoreDao;
import scheduler.SchedulerProvider;

public class ForgetLaserCodeDateOfBirthModule {

    ForgetLaserCodeDateOfBirthPresenter createPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new ForgetLaserCodeDateOfBirthPresenter(storeDao, schedulerProvider);
    }
}
