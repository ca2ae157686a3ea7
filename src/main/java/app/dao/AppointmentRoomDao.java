/*
 * Declares the read, clear and batch-insert operations for AppointmentRoom records.
 */
package app.dao;

import app.data.model.AppointmentRoom;

import java.util.List;

public interface AppointmentRoomDao {
  List<AppointmentRoom> getAll();

  void deleteAll();

  List<Long> insertRooms(List<AppointmentRoom> appRoom);
}
