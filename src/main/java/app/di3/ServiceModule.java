/*
 * Module method that builds an ApiService from a DAO and a scheduler provider;
 * ServiceModuleProvideFactory calls it.
 */
package app.di3;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

public class ServiceModule {

    ApiService createService(
            StoreDao dao,
            SchedulerProvider schedulerProvider) {
        return new ApiService(dao, schedulerProvider);
    }
}
