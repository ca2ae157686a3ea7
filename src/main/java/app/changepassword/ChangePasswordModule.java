/*
 * Creates a new presenter from the store and scheduler provider on each call.
 */
package app.changepassword;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class ChangePasswordModule {

    ChangePasswordPresenter providePresenter(StoreDao store, SchedulerProvider schedulerProvider) {
        return new ChangePasswordPresenter(store, schedulerProvider);
    }
}
