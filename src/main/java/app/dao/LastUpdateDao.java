package app.dao;

import app.data.model.NamedRecord;

/**
 * One LastUpdate row per name. Each find returns null when no row has that name; each insert
 * replaces the row stored under the same name.
 */
public interface LastUpdateDao {
  NamedRecord findAllergic(String name);

  NamedRecord findAppointment(String name);

  NamedRecord findPrivilege(String name);

  NamedRecord findQueue(String name);

  long insertAllergic(NamedRecord lastUpdate);

  long insertAppointment(NamedRecord lastUpdate);

  long insertPrivilege(NamedRecord lastUpdate);

  long insertQueue(NamedRecord lastUpdate);
}
