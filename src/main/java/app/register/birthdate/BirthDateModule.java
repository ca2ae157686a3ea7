/*
 * Creates a new BirthDatePresenter from the store and scheduler provider each time
 * providePresenter is called.
 */
package app.register.birthdate;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class BirthDateModule {

    BirthDatePresenter providePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new BirthDatePresenter(storeDao, schedulerProvider);
    }
}
