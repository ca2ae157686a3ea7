/*
 * Builds a new presenter from the given store and scheduler on each call.
 */
package app.verify.birthdate;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class VerifyDateOfBirthModule {

    VerifyDateOfBirthPresenter createPresenter(StoreDao storeDao, SchedulerProvider scheduler) {
        return new VerifyDateOfBirthPresenter(storeDao, scheduler);
    }
}
