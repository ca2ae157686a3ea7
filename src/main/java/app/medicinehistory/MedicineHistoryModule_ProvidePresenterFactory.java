/*
 * Hands MedicineViewModel objects to the injector. Each get() asks the held providers for a
 * StoreDao and a SchedulerProvider at that moment and passes them, with the held module, to
 * providePresenter. Its null check turns a null from the module into an exception carrying the
 * @Provides message.
 */
package app.medicinehistory;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import th.or.galrilix.bhr.ui.history.medicine.MedicineViewModel;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class MedicineHistoryModule_ProvidePresenterFactory implements ScopedSource<MedicineViewModel> {
    private final MedicineHistoryModule module;

    private final Provider<StoreDao> employeeStoreProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    /**
     * Only stores its arguments, so building the factory resolves no dependency.
     */
    public MedicineHistoryModule_ProvidePresenterFactory(MedicineHistoryModule module, Provider<StoreDao> employeeStoreProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.employeeStoreProvider = employeeStoreProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public MedicineViewModel get() {
        // Dependencies are fetched on every call and are not cached in this factory.
        return providePresenter(module, employeeStoreProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * Delegates to the module instance, so every call yields a fresh MedicineViewModel built from
     * the given store and scheduler.
     */
    public static MedicineViewModel providePresenter(
            MedicineHistoryModule instance, StoreDao employeeStore, SchedulerProvider schedulerProvider) {
        // A null view model stops here instead of reaching whatever asked for it.
        return Preconditions.checkNotNull(
                instance.createPresenter(employeeStore, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
