/*
 * Supplies DeactivateViewModel instances for injection. get pulls a StoreDao and a
 * SchedulerProvider from their providers and passes them, with the module, to the static
 * providePresenter. That method calls the module's method and passes the result through
 * Preconditions.checkNotNull with a message saying null cannot be returned. Nothing is cached
 * here, so each get yields whatever the module builds, which is a new view model.
 */
package th.or.galrilix.bhr.ui.settings.deactivate;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

import di.core.Preconditions;
import javax.inject.Provider;

public final class SettingDeactivateModule_ProvidePresenterFactory implements dagger.internal.Factory<DeactivateViewModel> {
  private final SettingDeactivateModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SettingDeactivateModule_ProvidePresenterFactory(SettingDeactivateModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DeactivateViewModel get() {
    return providePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static DeactivateViewModel providePresenter(SettingDeactivateModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.providePresenter(storeDao,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
