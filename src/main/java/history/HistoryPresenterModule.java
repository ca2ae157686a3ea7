/*
 * Creates a new VisitSearchPresenter from the given store access and schedulers on every call,
 * with nothing cached.
 */
package history;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

public class HistoryPresenterModule {
    VisitSearchPresenter provideHistoryPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new VisitSearchPresenter(storeDao, schedulerProvider);
    }
}
