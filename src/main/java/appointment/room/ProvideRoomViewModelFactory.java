package appointment.room;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;

public final class ProvideRoomViewModelFactory implements ScopedSource<AppointmentRoomViewModel> {

  /**
   * Delegates creation to the given factory, passing dao and scheduler through unchanged.
   */
  public static AppointmentRoomViewModel provideViewModel(
      RoomViewModelFactory factory,final StoreDao dao, final SchedulerProvider resource) {
    return Preconditions.checkNotNull(factory.createViewModel(dao, resource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
