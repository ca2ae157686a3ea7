package app.welletix;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

/**
 * Builds the presenter for WelleTixFragment from the store and the schedulers.
 */
public class WelleTixModule {

    WelleTixPresenter providePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new WelleTixPresenter(storeDao, schedulerProvider);
    }

}
