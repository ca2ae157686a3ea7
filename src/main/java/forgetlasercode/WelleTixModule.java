package forgetlasercode;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

/**
 * Builds the presenter from the store and scheduler provider it is given.
 */
public class WelleTixModule {
    WelleTixPresenter createPresenter(StoreDao store, SchedulerProvider schedulerProvider) {
        return new WelleTixPresenter(store, schedulerProvider);
    }
}
