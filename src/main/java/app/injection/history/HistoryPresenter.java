/*
 * History view model that only hands its store and scheduler to BaseViewModel.
 */
package app.injection.history;

import app.base.BaseViewModel;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class HistoryPresenter extends BaseViewModel {
    HistoryPresenter(StoreDao store, SchedulerProvider scheduler) {
        super(store, scheduler);
    }
}
