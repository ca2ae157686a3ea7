/*
 * Dagger factory that builds a new AllergicViewModel on each get. It pulls the store DAO and
 * scheduler provider from their providers and passes them to the module method.
 */
package app.allergic.ui;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;
import javax.inject.Provider;

public final class AllergicModule_ProvideAllergicViewModelFactory implements Factory<AllergicViewModel> {
  private final AllergicModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AllergicModule_ProvideAllergicViewModelFactory(AllergicModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AllergicViewModel get() {
    return provideAllergicViewModel(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static AllergicViewModel provideAllergicViewModel(AllergicModule instance,
                                                           StoreDao storeDao, SchedulerProvider schedulerProvider) {
    // If the module method returns null, this throws at once with the given message instead of
    // injecting null.
    return Preconditions.checkNotNull(
        instance.provideAllergicViewModel(storeDao, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
