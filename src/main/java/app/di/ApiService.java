/*
 * A BaseViewModel built from a StoreDao and a SchedulerProvider, adding nothing else.
 */
package app.di;

import app.base.BaseViewModel;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class ApiService extends BaseViewModel {
	public ApiService(StoreDao storeDao, SchedulerProvider scheduler) {
		super(storeDao, scheduler);
	}
}
