/*
 * Adds nothing to BaseViewModel; the constructor hands both dependencies straight to the
 * superclass.
 */
package app.provider;

import app.base.BaseViewModel;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class Session extends BaseViewModel {
    public Session(StoreDao storeDao, SchedulerProvider scheduler) {
        super(storeDao, scheduler);
    }

}
