package appointment;

import app.store.StoreDao;
import app.scheduler.SchedulerProvider;

import di.core.c_2;

public final class AppointmentProvidesFactory implements c_2<AppointmentListViewModel> {
    public static AppointmentListViewModel provideViewModel(AppointmentListModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return x6.f_2.c(instance.newViewModel(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
