/*
 * Creates a CitizenPresenter from this package, which is what gives it access to that class's
 * package-private constructor.
 */
package app.module.presenter;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class PresenterModule {

    CitizenPresenter createPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new CitizenPresenter(storeDao, schedulerProvider);
    }
}
