package app.appointment;

import app.store.StoreDao;
import scheduler.SchedulerProvider;
import di.core.Preconditions;
import di.core.ScopedSource;

@SuppressWarnings("all")
public final class AppointmentViewModelFactory implements ScopedSource<AppointmentViewModel> {

    public static AppointmentViewModel provideViewModel(
            AppointmentModule instance, StoreDao appDao, SchedulerProvider schedulerProvider) {
        // A null from createViewModel is rejected here, so consumers never receive a null view
        // model.
        return Preconditions.checkNotNull(
                instance.createViewModel(appDao, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
