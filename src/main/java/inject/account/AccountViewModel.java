/*
 * View model for the account screen. It only forwards the store DAO and scheduler provider to
 * BaseViewModel.
 */
package inject.account;

import app.base.BaseViewModel;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class AccountViewModel extends BaseViewModel {

    public AccountViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }
}
