/*
 * Module whose createScreen builds a new Screen from the store and scheduler provider on each
 * call.
 */
package app.register.di;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class ScreenModule {

    Screen createScreen(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new Screen(storeDao, schedulerProvider);
    }
}
