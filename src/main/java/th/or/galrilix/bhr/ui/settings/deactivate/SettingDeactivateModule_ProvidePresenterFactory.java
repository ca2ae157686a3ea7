package th.or.galrilix.bhr.ui.settings.deactivate;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

import di.core.f_2;

public final class SettingDeactivateModule_ProvidePresenterFactory implements x6.c_2<DeactivateViewModel> {
  /**
   * Goes through the module instance, so changes to SettingDeactivateModule.providePresenter apply
   * here too.
   */
  public static DeactivateViewModel providePresenter(SettingDeactivateModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return f_2.c(instance.providePresenter(storeDao,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
