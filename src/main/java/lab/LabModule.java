/*
 * Module whose createPresenter builds a new LabViewModel from the store and scheduler provider on
 * each call.
 */
package lab;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import th.or.galrilix.bhr.ui.history.lab.lab.LabViewModel;

public class LabModule {

    LabViewModel createPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new LabViewModel(storeDao, schedulerProvider);
    }
}
