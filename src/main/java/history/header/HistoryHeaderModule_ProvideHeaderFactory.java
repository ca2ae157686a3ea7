/*
 * Dagger Factory that yields a LabHeaderViewModel on each get(). It pulls a StoreDao and a
 * SchedulerProvider from their providers and hands them to HistoryHeaderModule.provideHeader.
 */
package history.header;

import javax.inject.Provider;

import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;

import scheduler.SchedulerProvider;

import th.or.galrilix.bhr.ui.history.lab.header.LabHeaderViewModel;

public final class HistoryHeaderModule_ProvideHeaderFactory implements Factory<LabHeaderViewModel> {
  private final HistoryHeaderModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HistoryHeaderModule_ProvideHeaderFactory(HistoryHeaderModule module,
      Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LabHeaderViewModel get() {
    return provideHeader(module, storeDaoProvider.get(), schedulerProvider.get());
  }

  public static LabHeaderViewModel provideHeader(HistoryHeaderModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideHeader(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
