package app.callanex;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import th.or.galrilix.bhr.ui.history.medicine.MedicineViewModel;

import di.core.ScopedSource;
import di.core.Preconditions;

public final class CallaNexModule_ProvidePresenterFactory implements ScopedSource<MedicineViewModel> {

    /**
     * Delegates to the module instance, so every call yields a fresh MedicineViewModel built from
     * the given store and scheduler.
     */
    public static MedicineViewModel providePresenter(
            CallaNexModule instance, StoreDao employeeStore, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                instance.createPresenter(employeeStore, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
