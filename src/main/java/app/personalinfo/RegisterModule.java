/*
 * Creates a new RegisterPresenter from the data store and scheduler provider on each call.
 */
package app.personalinfo;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class RegisterModule {

    RegisterPresenter newPresenter (StoreDao dataManager, SchedulerProvider schedulerProvider) {
        return new RegisterPresenter(dataManager, schedulerProvider);
    }

}
