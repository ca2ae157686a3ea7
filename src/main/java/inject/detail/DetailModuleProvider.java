/*
 * Dagger Factory for DetailViewModel. get fetches a StoreDao and a SchedulerProvider from their
 * providers, then calls the static provide, which delegates to DetailModule.create. Nothing is
 * cached, so every get returns a newly built view model.
 */
package inject.detail;

import dagger.internal.Factory;
import di.core.Preconditions;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import javax.inject.Provider;

public final class DetailModuleProvider implements Factory<DetailViewModel> {
  private final DetailModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public DetailModuleProvider(DetailModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DetailViewModel get() {
    return provide(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static DetailViewModel provide(DetailModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    // Wraps the created instance in Preconditions.checkNotNull, whose message states that a
    // non-Nullable provider method may not return null.
    return Preconditions.checkNotNull(instance.create(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
