/*
 * Module that constructs the room view model from its DAO and scheduler.
 */
package appointment.room;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class RoomViewModelFactory {

    AppointmentRoomViewModel createViewModel(StoreDao dao, SchedulerProvider resource) {
        return new AppointmentRoomViewModel(dao, resource);
    }
}
