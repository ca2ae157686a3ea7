package app.ui.epayment;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

import di.core.ScopedSource;

/**
 * Static entry point that delegates to the module instance, so the building logic stays in
 * ViewModelModule.
 */
public final class ViewModelModule_ProvideViewModelFactory   implements ScopedSource<EpaymentDetailViewModel> {
  public static EpaymentDetailViewModel provideViewModel(
      ViewModelModule instance, StoreDao storeDao, SchedulerProvider scheduler) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideViewModel(storeDao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
