package setting;

import app.base.BaseViewModel;
import app.store.StoreDao;
import scheduler.SchedulerProvider;

/**
 * View model of SettingActivity, which only hosts the settings fragments. It adds nothing to
 * BaseViewModel and only forwards both dependencies to it.
 */
public class SettingPresenter extends BaseViewModel {

    public SettingPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }
}
