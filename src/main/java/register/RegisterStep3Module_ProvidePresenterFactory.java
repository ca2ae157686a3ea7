/*
 * Dagger Factory for RegisterStep3Presenter. Each get() asks both providers for instances and
 * builds a presenter through RegisterStep3Module.providePresenter.
 */
package register;

import javax.inject.Provider;

import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;

import scheduler.SchedulerProvider;

public final class RegisterStep3Module_ProvidePresenterFactory implements Factory<RegisterStep3Presenter> {
  private final RegisterStep3Module module;

  private final Provider<StoreDao> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RegisterStep3Module_ProvidePresenterFactory(
      RegisterStep3Module module,
      Provider<StoreDao> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RegisterStep3Presenter get() {
    // The providers are read on every get(), so the scoping of StoreDao and SchedulerProvider
    // decides whether instances are shared.
    return providePresenter(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static RegisterStep3Presenter providePresenter(
      RegisterStep3Module instance,
      StoreDao dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.providePresenter(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
