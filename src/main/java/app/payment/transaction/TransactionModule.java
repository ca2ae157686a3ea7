/*
 * Supplies TransactionPresenter instances, building a new one from the given StoreDao and
 * SchedulerProvider on every call.
 */
package app.payment.transaction;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class TransactionModule {
    TransactionPresenter provideTransactionPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new TransactionPresenter(storeDao, schedulerProvider);
    }
}
