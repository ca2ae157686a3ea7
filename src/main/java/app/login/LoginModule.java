/*
 * Builds a new LoginPresenter from a store DAO and a scheduler provider, passing both through
 * unchanged.
 */
package app.login;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class LoginModule {

    LoginPresenter createPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new LoginPresenter(storeDao, schedulerProvider);
    }
}
