/*
 * A view model with no members of its own; it passes the store and scheduler to BaseViewModel,
 * with Object as the type argument.
 */
package app.history2;

import app.base.BaseViewModel;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class HistoryViewModel extends BaseViewModel<Object> {


    public HistoryViewModel(StoreDao apiService, SchedulerProvider scheduler) {
        super(apiService, scheduler);
    }


}
