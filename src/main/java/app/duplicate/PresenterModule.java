/*
 * Builds a new DuplicateCitizenIdPresenter from the store and scheduler that the factory passes
 * in.
 */
package app.duplicate;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class PresenterModule {
    DuplicateCitizenIdPresenter createPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new DuplicateCitizenIdPresenter(storeDao, schedulerProvider);
    }
}
