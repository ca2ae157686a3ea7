package app.dao;

/**
 * Clears the LastUpdate table (the one table no other DAO empties), so that after a logout every
 * list is fetched again from the server.
 */
public interface SettingDao {
  void clearAllergies();
}
