package app.appointment.online;

import app.base.BaseViewModel;
import app.store.StoreDao;
import scheduler.SchedulerProvider;

/**
 * View model of AppointmentOnlineActivity, which only hosts the booking fragments. It adds
 * nothing to BaseViewModel and only forwards both dependencies to it.
 */
public class AppointmentOnlineViewModel extends BaseViewModel {

    public AppointmentOnlineViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }
}
