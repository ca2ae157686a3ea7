/*
 * View model for the detail screen. It only passes the store DAO and scheduler provider up to
 * BaseViewModel.
 */
package inject.detail;

import app.base.BaseViewModel;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class DetailViewModel extends BaseViewModel {

    public DetailViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }
}
