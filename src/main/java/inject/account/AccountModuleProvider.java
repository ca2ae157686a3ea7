/*
 * Dagger Factory for AccountViewModel. get pulls a StoreDao and a SchedulerProvider from their
 * providers and passes them to the static provide, which calls AccountModule.create. No instance
 * is cached, so each get call builds a new view model.
 */
package inject.account;

import dagger.internal.Factory;
import di.core.Preconditions;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import javax.inject.Provider;

public final class AccountModuleProvider implements Factory<AccountViewModel> {
  private final AccountModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AccountModuleProvider(AccountModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AccountViewModel get() {
    return provide(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static AccountViewModel provide(AccountModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    // The result goes through Preconditions.checkNotNull, which carries a message that a
    // non-Nullable provider method must not return null.
    return Preconditions.checkNotNull(instance.create(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
