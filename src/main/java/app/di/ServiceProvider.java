/*
 * A Dagger Factory that builds an ApiService through ServiceFactory, pulling a StoreDao and a
 * SchedulerProvider from their providers on each get.
 */
package app.di;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import dagger.internal.Factory;
import di.core.Preconditions;
import javax.inject.Provider;

public final class ServiceProvider implements Factory<ApiService> {
	private final ServiceFactory module;

	private final Provider<StoreDao> storeDaoProvider;

	private final Provider<SchedulerProvider> schedulerProvider;

	public ServiceProvider(ServiceFactory module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProvider) {
		this.module = module;
		this.storeDaoProvider = storeDaoProvider;
		this.schedulerProvider = schedulerProvider;
	}

	@Override
	public ApiService get() {
		// Nothing is cached here, so each get yields a new ApiService.
		return provideService(module, storeDaoProvider.get(), schedulerProvider.get());
	}

	public static ApiService provideService(ServiceFactory factory, StoreDao storeDao, SchedulerProvider scheduler) {
		// For ServiceFactory as shown, createService always constructs an object, so the value
		// passed to the null check is never null.
		return Preconditions.<ApiService>checkNotNull(factory.createService(storeDao, scheduler),
			"Cannot return null from a non-@Nullable @Provides method");
	}
}
