package appointment;

import app.store.StoreDao;
import scheduler.SchedulerProvider;

import di.core.ScopedSource;

public final class AppointmentProvidesFactory implements ScopedSource<AppointmentListViewModel> {
    public static AppointmentListViewModel provideViewModel(AppointmentListModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return dagger.internal.Preconditions.checkNotNull(instance.newViewModel(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
