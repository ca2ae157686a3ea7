package th.or.galrilix.bhr.ui.settings.deactivate;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

import di.core.Preconditions;

public final class SettingDeactivateModule_ProvidePresenterFactory implements dagger.internal.Factory<DeactivateViewModel> {
  /**
   * Goes through the module instance, so changes to SettingDeactivateModule.providePresenter apply
   * here too.
   */
  public static DeactivateViewModel providePresenter(SettingDeactivateModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.providePresenter(storeDao,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
