/*
 * Wraps BaseViewModel so the DI graph can build one from a store DAO and a scheduler provider.
 */
package app.di3;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

import app.base.BaseViewModel;

public class ApiService extends BaseViewModel {

    public ApiService(StoreDao dao, SchedulerProvider schedulerProvider) {
        super(dao, schedulerProvider);
    }
}
