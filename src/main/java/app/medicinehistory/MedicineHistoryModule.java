/*
 * Builds MedicineViewModel objects from a StoreDao and a SchedulerProvider for the injector;
 * MedicineHistoryModule_ProvidePresenterFactory calls createPresenter once per get().
 */
package app.medicinehistory;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import th.or.galrilix.bhr.ui.history.medicine.MedicineViewModel;

public class MedicineHistoryModule {

    /**
     * Returns a new MedicineViewModel on every call.
     */
    MedicineViewModel createPresenter(StoreDao employeeStore, SchedulerProvider schedulerProvider) {
        return new MedicineViewModel(employeeStore, schedulerProvider);
    }
}
