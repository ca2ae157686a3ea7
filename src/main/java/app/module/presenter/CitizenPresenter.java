/*
 * A BaseViewModel with a raw view type and no behavior of its own; its package-private constructor
 * limits creation to this package.
 */
package app.module.presenter;

import app.base.BaseViewModel;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class CitizenPresenter extends BaseViewModel {

    CitizenPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }
}
