/*
 * Dagger-style provider for the room view model. Each get() call pulls the DAO and scheduler from
 * their providers and asks the module for a new instance. A null return from the module is
 * rejected.
 */
package appointment.room;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class ProvideRoomViewModelFactory implements ScopedSource<AppointmentRoomViewModel> {
  private final RoomViewModelFactory module;

  private final Provider<StoreDao> daoProvider;

  private final Provider<SchedulerProvider> resourceProvider;

  public ProvideRoomViewModelFactory(RoomViewModelFactory module, Provider<StoreDao> daoProvider, Provider<SchedulerProvider> resourceProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AppointmentRoomViewModel get() {
    return provideViewModel(module, daoProvider.get(), resourceProvider.get());
  }

  public static AppointmentRoomViewModel provideViewModel(
      RoomViewModelFactory factory,final StoreDao dao, final SchedulerProvider resource) {
    // checkNotNull throws with this message if createViewModel returns null.
    return Preconditions.checkNotNull(factory.createViewModel(dao, resource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
