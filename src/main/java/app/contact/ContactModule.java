/*
 * Supplies the contact screen's presenter from a store DAO and a scheduler provider.
 */
package app.contact;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class ContactModule {

    /**
     * Each call constructs a new presenter and keeps no cached instance.
     */
    ContactPresenter providePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new ContactPresenter(storeDao, schedulerProvider);
    }


}
