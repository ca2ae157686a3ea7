/*
 * Creates a new ApiService on each call from the given DAO and scheduler.
 */
package app.di;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class ServiceFactory {
	ApiService createService(StoreDao storeDao, SchedulerProvider scheduler) {
		return new ApiService(storeDao, scheduler);
	}
}
