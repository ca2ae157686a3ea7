package app.ui.epayment;

import app.store.StoreDao;

import rx.SchedulerProvider;

import di.core.c_2;

/**
 * Static entry point that delegates to the module instance, so the building logic stays in
 * ViewModelModule.
 */
public final class ViewModelModule_ProvideViewModelFactory   implements c_2<EpaymentDetailViewModel> {
  public static EpaymentDetailViewModel provideViewModel(
      ViewModelModule instance, StoreDao storeDao, SchedulerProvider scheduler) {
    return x6.f_2.c(instance.provideViewModel(storeDao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
