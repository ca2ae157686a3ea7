package password;

import app.base.BaseViewModel;
import app.store.StoreDao;
import scheduler.SchedulerProvider;

/**
 * View model of ChangePasswordActivity, which only hosts ChangePasswordFragment. It adds nothing
 * to BaseViewModel and only forwards both dependencies to it.
 */
public class ChangePasswordViewModel extends BaseViewModel {

    public ChangePasswordViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }
}
