/*
 * Module method that builds a summary presenter from the store and scheduler it is given.
 */
package ui.summary;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class SummaryModule {
    SummaryPresenter provideSummaryPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new SummaryPresenter(storeDao, schedulerProvider);
    }
}
