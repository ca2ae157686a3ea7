/*
 * Dagger Factory that builds a SecuritySettingsPresenter on each get(). It fetches the StoreDao
 * and SchedulerProvider from their providers and delegates to
 * SecuritySettingsModule.providePresenter.
 */
package settings;

import javax.inject.Provider;

import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;

import scheduler.SchedulerProvider;

public final class SecuritySettingsModule_ProvidePresenterFactory implements Factory<SecuritySettingsPresenter> {
  private final SecuritySettingsModule module;

  private final Provider<StoreDao> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SecuritySettingsModule_ProvidePresenterFactory(
      SecuritySettingsModule module,
      Provider<StoreDao> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SecuritySettingsPresenter get() {
    return providePresenter(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SecuritySettingsPresenter providePresenter(
      SecuritySettingsModule instance,
      StoreDao dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.providePresenter(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
