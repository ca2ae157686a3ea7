/*
 * Supplies EpaymentDetailViewModel instances. Each get() pulls a StoreDao and a SchedulerProvider
 * from their providers and passes them to ViewModelModule.provideViewModel. A null result is
 * rejected with the Dagger null-check message.
 */
package app.ui.epayment;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

import di.core.ScopedSource;
import javax.inject.Provider;

public final class ViewModelModule_ProvideViewModelFactory   implements ScopedSource<EpaymentDetailViewModel> {
  private final ViewModelModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ViewModelModule_ProvideViewModelFactory(ViewModelModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EpaymentDetailViewModel get() {
    return provideViewModel(module, storeDaoProvider.get(), schedulerProvider.get());
  }

  /**
   * Static form usable without an instance of this class; it throws NullPointerException if the
   * module returns null.
   */
  public static EpaymentDetailViewModel provideViewModel(
      ViewModelModule instance, StoreDao storeDao, SchedulerProvider scheduler) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideViewModel(storeDao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
