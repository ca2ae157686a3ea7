package about;

import app.base.BaseViewModel;
import app.store.StoreDao;
import scheduler.SchedulerProvider;

/**
 * View model of the static about-us screen. It adds nothing to BaseViewModel and only forwards
 * both dependencies to it; the layout binds it without reading anything from it.
 */
public class NavigationModel extends BaseViewModel {

    public NavigationModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }
}
