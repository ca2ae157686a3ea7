/*
 * Builds a new RetryPresenter on each call from the given store and scheduler provider; nothing is
 * cached.
 */
package forgetlasercode;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class RetryModule {
    RetryPresenter createPresenter(StoreDao store, SchedulerProvider schedulerProvider) {
        return new RetryPresenter(store, schedulerProvider);
    }
}
