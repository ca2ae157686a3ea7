/*
 * Reads and writes LastUpdate rows, each a name paired with a time that is stored as text through
 * RecordConverter. Every public find delegates to one SELECT by name, which maps the first
 * matching row or returns null. Every insert delegates to one transaction that runs the adapter's
 * INSERT OR REPLACE and returns the row id. The adapter is built once in the constructor and
 * shared by all inserts, while each query acquires and releases its own statement.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.RecordConverter;
import app.data.model.NamedRecord;

/**
 * Room-backed access to the LastUpdate table. The four find and the four insert methods differ only
 * in the row name their callers pass.
 */
public final class LastUpdateDaoImpl implements LastUpdateDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused by every insert: it binds the name to placeholder 1 and the
   * converted time to placeholder 2.
   */
  private final EntityInsertionAdapter<NamedRecord> __insertAdapterOfNamedRecord;

  public LastUpdateDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNamedRecord = new EntityInsertionAdapter<NamedRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE keeps one row per name: a newer time overwrites the stored one.
        return "INSERT OR REPLACE INTO `LastUpdate` (`name`,`lastUpdate`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final NamedRecord entity) {
        // Null values go through bindNull instead of bindString, so a record with no name is
        // stored with a NULL name.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        // A null result from RecordConverter.toText is stored as NULL.
        final String _tmp = RecordConverter.toText(entity.getLastUpdate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public NamedRecord findAllergic(final String name) {
    return __findByName(name);
  }

  @Override
  public NamedRecord findAppointment(final String name) {
    return __findByName(name);
  }

  @Override
  public NamedRecord findPrivilege(final String name) {
    return __findByName(name);
  }

  @Override
  public NamedRecord findQueue(final String name) {
    return __findByName(name);
  }

  @Override
  public long insertAllergic(final NamedRecord lastUpdate) {
    return __insert(lastUpdate);
  }

  @Override
  public long insertAppointment(final NamedRecord lastUpdate) {
    return __insert(lastUpdate);
  }

  @Override
  public long insertPrivilege(final NamedRecord lastUpdate) {
    return __insert(lastUpdate);
  }

  @Override
  public long insertQueue(final NamedRecord lastUpdate) {
    return __insert(lastUpdate);
  }

  /**
   * Only the setTransactionSuccessful call before endTransaction commits. If insertAndReturnId
   * throws, the finally block ends the transaction without it, and the insert is rolled back.
   */
  private long __insert(final NamedRecord lastUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertAdapterOfNamedRecord.insertAndReturnId(lastUpdate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns null when no row has this name.
  private NamedRecord __findByName(final String name) {
    final String _sql = "SELECT * FROM LastUpdate WHERE name = ?";
    // The pooled statement gets one argument slot. The finally block must release it on every
    // path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and in SQL name = NULL matches no row, so find(null) always returns
    // null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, and the lookup throws if either column is missing
      // from the result.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final NamedRecord _result;
      // Only the first row is read. An empty cursor makes the method return null.
      if (_cursor.moveToFirst()) {
        _result = new NamedRecord();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastUpdate);
        // RecordConverter.fromString turns the stored text back into the lastUpdate value.
        _result.setLastUpdate(RecordConverter.fromString(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
