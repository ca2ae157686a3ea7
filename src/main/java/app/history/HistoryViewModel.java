/*
 * View model for the history screen. It only passes the store DAO and scheduler provider to
 * BaseViewModel, extending it without a type argument.
 */
package app.history;

import scheduler.SchedulerProvider;

import app.base.BaseViewModel;
import app.store.StoreDao;

public class HistoryViewModel extends BaseViewModel {

    public HistoryViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);

    }


}
