/*
 * Dagger Factory for the vaccine history VaccineViewModel. get obtains a StoreDao and a
 * SchedulerProvider from the injected providers, and provide hands them to
 * VaccineHistoryModule.create. Nothing is stored between calls, so each get yields a new view
 * model.
 */
package inject.vaccinehistory;

import dagger.internal.Factory;
import di.core.Preconditions;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import th.or.galrilix.bhr.ui.history.vaccine.VaccineViewModel;
import javax.inject.Provider;

public final class VaccineHistoryModuleProvider implements Factory<VaccineViewModel> {
  private final VaccineHistoryModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public VaccineHistoryModuleProvider(VaccineHistoryModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public VaccineViewModel get() {
    // Both dependency providers are asked on every call, so the DAO and scheduler provider come
    // from whatever scoping those providers have.
    return provide(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static VaccineViewModel provide(VaccineHistoryModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    // The created view model is passed through Preconditions.checkNotNull, whose message states
    // that a non-Nullable provider method must not return null.
    return Preconditions.checkNotNull(instance.create(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
