/*
 * Builds a new RegisterPresenter from the store and scheduler each time it is called.
 */
package register.name;

import app.store.StoreDao;
import scheduler.SchedulerProvider;

public class RegisterModule {

    RegisterPresenter createPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new RegisterPresenter(storeDao, schedulerProvider);
    }
}
