package inject.detail;

import dagger.internal.Factory;
import di.core.Preconditions;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public final class DetailModuleProvider implements Factory<DetailViewModel> {
  public static DetailViewModel provide(DetailModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.create(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
