package app.di;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import dagger.internal.Factory;
import di.core.Preconditions;

public final class ServiceProvider implements Factory<ApiService> {
	/**
	 * createService always returns a new ApiService, so the null check never fails for this
	 * factory.
	 */
	public static ApiService provideService(ServiceFactory factory, StoreDao storeDao, SchedulerProvider scheduler) {
		return Preconditions.<ApiService>checkNotNull(factory.createService(storeDao, scheduler),
			"Cannot return null from a non-@Nullable @Provides method");
	}
}
