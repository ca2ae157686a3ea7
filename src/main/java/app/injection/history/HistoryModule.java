/*
 * Builds a HistoryPresenter from the store and scheduler it is given; HistoryModuleFactory calls
 * it.
 */
package app.injection.history;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class HistoryModule {
    HistoryPresenter createPresenter(StoreDao store, SchedulerProvider scheduler) {
        return new HistoryPresenter(store, scheduler);
    }
}
