/*
 * Injection factory for PendingPresenter. get() takes a StoreDao and a SchedulerProvider from its
 * providers and calls PendingModule.createPendingPresenter, and the static providePendingPresenter
 * does the same with arguments given directly. Both pass the result through
 * Preconditions.checkNotNull, so a null presenter fails with the stated message instead of being
 * injected.
 */
package app.ui.pendingepayment;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;

import javax.inject.Provider;

public final class PendingPresenterFactory implements Factory<PendingPresenter> {
  private final PendingModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PendingPresenterFactory(
      PendingModule module, 
      Provider<StoreDao> storeDaoProvider, 
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PendingPresenter get() {
    // The providers are asked again on each call, and the module constructs a new presenter every
    // time.
    return Preconditions.checkNotNull(module.createPendingPresenter(storeDaoProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PendingPresenter providePendingPresenter(PendingModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.createPendingPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
