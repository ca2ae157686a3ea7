/*
 * Module method that builds a verify presenter from the store and scheduler it is given.
 */
package ui.verify;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class VerifyModule {
    VerifyPresenter provideVerifyPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new VerifyPresenter(storeDao, schedulerProvider);
    }
}
