/*
 * Creates a new RegisterPresenter from the given store access and schedulers on every call, with
 * nothing cached.
 */
package registration;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

public class RegisterPresenterModule {

    RegisterPresenter providePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new RegisterPresenter(storeDao, schedulerProvider);
    }
}
