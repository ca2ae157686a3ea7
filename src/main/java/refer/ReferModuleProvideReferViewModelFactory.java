/*
 * Dagger factory for ReferViewModel. On each get it takes a StoreDao and a SchedulerProvider from
 * their providers and passes them to ReferModule.provideReferViewModel. The static method is the
 * shared entry point and throws with the given message if the module returns null.
 */
package refer;

import dagger.internal.Factory;
import di.core.Preconditions;

import scheduler.SchedulerProvider;

import app.store.StoreDao;
import javax.inject.Provider;

public final class ReferModuleProvideReferViewModelFactory implements Factory<ReferViewModel> {
  private final ReferModule module;

  private final Provider<StoreDao> sncbServicesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ReferModuleProvideReferViewModelFactory(ReferModule module, Provider<StoreDao> sncbServicesProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.sncbServicesProvider = sncbServicesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReferViewModel get() {
    // The module constructs a new ReferViewModel on every call, so each get returns a fresh
    // instance.
    return provideReferViewModel(module, sncbServicesProvider.get(), schedulerProvider.get());
  }

  public static ReferViewModel provideReferViewModel(ReferModule instance, StoreDao sncbServices, SchedulerProvider scheduler) {
    return Preconditions.checkNotNull(instance.provideReferViewModel(sncbServices, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
