/*
 * Builds a new ForgetLaserCodePresenter on each call from the store and the scheduler provider;
 * the module keeps no state.
 */
package app.lasercode;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class ForgetLaserCodeModule {

    ForgetLaserCodePresenter createPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new ForgetLaserCodePresenter(storeDao, schedulerProvider);
    }
}
