package app.callanex;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import th.or.galrilix.bhr.ui.history.medicine.MedicineViewModel;

public class CallaNexModule {

    /**
     * Returns a new MedicineViewModel on every call.
     */
    MedicineViewModel createPresenter(StoreDao employeeStore, SchedulerProvider schedulerProvider) {
        return new MedicineViewModel(employeeStore, schedulerProvider);
    }
}
