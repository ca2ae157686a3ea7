/*
 * Implements Dagger's Factory for the presenter. get() pulls a StoreDao and a SchedulerProvider
 * from their providers on each call and hands them to VerifyMobileModule.createViewModel. Each
 * call therefore builds a new presenter. A null result from the module is rejected through
 * Preconditions.checkNotNull.
 */
package app.verifymobile2;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import dagger.internal.Factory;
import di.core.Preconditions;
import javax.inject.Provider;

public final class VerifyMobileViewModelFactory implements Factory<VerifyMobilePresenter> {
  private final VerifyMobileModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public VerifyMobileViewModelFactory(VerifyMobileModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public VerifyMobilePresenter get() {
    // Both providers are queried again on every get(), so nothing is cached here.
    return provideViewModel(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static VerifyMobilePresenter provideViewModel(VerifyMobileModule module,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    // checkNotNull returns the presenter when it is non-null. For a null presenter, it fails with
    // the given message.
    return Preconditions.checkNotNull(module.createViewModel(storeDao,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
