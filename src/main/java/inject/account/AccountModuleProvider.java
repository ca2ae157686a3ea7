package inject.account;

import dagger.internal.Factory;
import di.core.Preconditions;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public final class AccountModuleProvider implements Factory<AccountViewModel> {
  public static AccountViewModel provide(AccountModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.create(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
