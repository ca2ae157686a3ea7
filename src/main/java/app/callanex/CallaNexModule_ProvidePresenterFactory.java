package app.callanex;

import app.scheduler.SchedulerProvider;
import app.store.StoreDao;

import th.or.galrilix.bhr.ui.history.medicine.MedicineViewModel;

import di.core.c_2;
import di.core.f_2;

public final class CallaNexModule_ProvidePresenterFactory implements c_2<MedicineViewModel> {

    /**
     * Delegates to the module instance, so every call yields a fresh MedicineViewModel built from
     * the given store and scheduler.
     */
    public static MedicineViewModel providePresenter(
            CallaNexModule instance, StoreDao employeeStore, SchedulerProvider schedulerProvider) {
        return f_2.c(
                instance.createPresenter(employeeStore, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
