/*
 * Dagger-style factory that produces a new PinViewModel on each get. It pulls the StoreDao and
 * SchedulerProvider from their providers and passes them to PinModule.providePinViewModel.
 */
package pin;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;

import javax.inject.Provider;

public final class PinViewModelFactory implements Factory<PinViewModel> {
  private final PinModule module;

  private final Provider<StoreDao> dataStoreProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PinViewModelFactory(PinModule module, Provider<StoreDao> dataStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PinViewModel get() {
    return proxyProvidePinViewModel(module, dataStoreProvider.get(), schedulerProvider.get());
  }

  public static PinViewModel proxyProvidePinViewModel(PinModule instance, StoreDao dataStore,
      SchedulerProvider schedulerProvider) {
    // checkNotNull throws with this message if the module method returns null, so get never yields
    // null.
    return Preconditions.checkNotNull(instance.providePinViewModel(dataStore, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
