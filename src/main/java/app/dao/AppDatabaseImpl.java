/*
 * Implements SettingDao with one operation: clearAllergies empties the LastUpdate table, using a
 * reused prepared statement inside a transaction.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room-backed SettingDao: one shared DELETE statement on the LastUpdate table.
 */
public final class AppDatabaseImpl implements SettingDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfClearAllergies;

  public AppDatabaseImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClearAllergies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LastUpdate";
        return _query;
      }
    };
  }

  @Override
  public void clearAllergies() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllergies.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the shared statement is returned for the next call even when the
      // delete throws.
      __preparedStmtOfClearAllergies.release(_stmt);
    }
  }
}
