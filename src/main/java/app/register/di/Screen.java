/*
 * View model with no members of its own; its constructor only forwards the store and scheduler
 * provider to BaseViewModel.
 */
package app.register.di;

import app.base.BaseViewModel;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class Screen extends BaseViewModel {

    Screen(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }
}
