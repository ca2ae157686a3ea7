/*
 * View model for the appointment screen that only forwards the store and scheduler to
 * BaseViewModel.
 */
package app.appointment;

import app.base.BaseViewModel;
import app.store.StoreDao;
import scheduler.SchedulerProvider;

public class AppointmentViewModel extends BaseViewModel {

    public AppointmentViewModel(StoreDao appDao, SchedulerProvider schedulerProvider) {
        super(appDao, schedulerProvider);
    }
}
