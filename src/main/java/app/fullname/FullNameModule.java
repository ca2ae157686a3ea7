package app.fullname;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

/**
 * Builds the presenter for FullNameFragment from the store and the schedulers.
 */
public class FullNameModule {

    FullNamePresenter providePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new FullNamePresenter(storeDao, schedulerProvider);
    }

}
