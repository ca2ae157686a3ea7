package appointment.room;

import schedulers.SchedulerProvider;

import app.store.StoreDao;

import di.core.c_2;
import di.core.f_2;

public final class ProvideRoomViewModelFactory implements c_2<AppointmentRoomViewModel> {

  /**
   * Delegates creation to the given factory, passing dao and scheduler through unchanged.
   */
  public static AppointmentRoomViewModel provideViewModel(
      RoomViewModelFactory factory,final StoreDao dao, final SchedulerProvider resource) {
    return f_2.c(factory.createViewModel(dao, resource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
