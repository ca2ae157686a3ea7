/*
 * Saves and reads Refer records through Room: a batch upsert, a clear of the table, and a lookup
 * of one record by referId delivered as a Single. The constructor builds the insert adapter and
 * the shared delete statement, and every later call against the same database reuses them. Writes
 * run in their own transaction. The lookup binds its key when called and queries each time the
 * Single is subscribed, failing with EmptyResultSetException when nothing matches. appointment_at
 * and lastdate are written as RecordConverter text and parsed back on read.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.RecordConverter;
import app.data.model.Refer;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

public final class ReferDaoImpl implements ReferDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Refer> __insertAdapterOfRefer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReferDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRefer = new EntityInsertionAdapter<Refer>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders are bound by position in bind(). A row that conflicts on a
        // unique or primary key is removed and this one is written instead, so saving the same
        // record again overwrites it.
        return "INSERT OR REPLACE INTO `Refer` (`referId`,`hn`,`refertype`,`referTo`,`urgency`,`clinic`,`health`,`status`,`appointment_at`,`referFrom`,`referFor`,`cause`,`lastdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Refer entity) {
        if (entity.getReferId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getReferId());
        }
        if (entity.getHospitalNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHospitalNumber());
        }
        if (entity.getReferType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReferType());
        }
        if (entity.getReferTo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getReferTo());
        }
        if (entity.getUrgency() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUrgency());
        }
        if (entity.getClinic() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getClinic());
        }
        if (entity.getHealthStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHealthStatus());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        // The appointment date is bound as RecordConverter text, and null converter output is
        // stored as NULL.
        final String _tmp = RecordConverter.toText(entity.getAppointmentAt());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        if (entity.getReferFrom() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReferFrom());
        }
        if (entity.getReferFor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getReferFor());
        }
        if (entity.getCause() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCause());
        }
        final String _tmp_1 = RecordConverter.toText(entity.getLastDate());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Refer";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAndReturnIds(final List<Refer> refers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful() is only reached when every insert returns without throwing. endTransaction() runs in finally either
      // way.
      final List<Long> _result = __insertAdapterOfRefer.insertAndReturnIdsList(refers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Refer> findById(final String key) {
    final String _sql = "SELECT * FROM Refer WHERE referId = ?";
    // Taken from Room's query pool and bound here, before any subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return RxRoom.createSingle(new Callable<Refer>() {
      @Override
      public Refer call() {
        // Queries when subscribed, on the subscribing thread. The finally block closes the cursor
        // both on success and when reading throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name before checking for a row, so a missing column throws
          // even when no row matches.
          final int _cursorIndexOfReferId = CursorUtil.getColumnIndexOrThrow(_cursor, "referId");
          final int _cursorIndexOfHn = CursorUtil.getColumnIndexOrThrow(_cursor, "hn");
          final int _cursorIndexOfReferType = CursorUtil.getColumnIndexOrThrow(_cursor, "refertype");
          final int _cursorIndexOfReferTo = CursorUtil.getColumnIndexOrThrow(_cursor, "referTo");
          final int _cursorIndexOfUrgency = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency");
          final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
          final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAppointmentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_at");
          final int _cursorIndexOfReferFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "referFrom");
          final int _cursorIndexOfReferFor = CursorUtil.getColumnIndexOrThrow(_cursor, "referFor");
          final int _cursorIndexOfCause = CursorUtil.getColumnIndexOrThrow(_cursor, "cause");
          final int _cursorIndexOfLastdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastdate");
          final Refer _result;
          // Only the first row is read; if several rows shared the key, the rest would be ignored.
          if (_cursor.moveToFirst()) {
            _result = new Refer();
            final String _tmpReferId;
            _tmpReferId = _cursor.getString(_cursorIndexOfReferId);
            _result.setReferId(_tmpReferId);
            final String _tmpHn;
            _tmpHn = _cursor.getString(_cursorIndexOfHn);
            _result.setHospitalNumber(_tmpHn);
            final String _tmpReferType;
            _tmpReferType = _cursor.getString(_cursorIndexOfReferType);
            _result.setReferType(_tmpReferType);
            final String _tmpReferTo;
            _tmpReferTo = _cursor.getString(_cursorIndexOfReferTo);
            _result.setReferTo(_tmpReferTo);
            final String _tmpUrgency;
            _tmpUrgency = _cursor.getString(_cursorIndexOfUrgency);
            _result.setUrgency(_tmpUrgency);
            final String _tmpClinic;
            _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
            _result.setClinic(_tmpClinic);
            final String _tmpHealth;
            _tmpHealth = _cursor.getString(_cursorIndexOfHealth);
            _result.setHealthStatus(_tmpHealth);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAppointmentAt);
            // The date text is parsed back through RecordConverter, reversing the conversion in
            // bind().
            _result.setAppointmentAt(RecordConverter.fromString(_tmp));
            final String _tmpReferFrom;
            _tmpReferFrom = _cursor.getString(_cursorIndexOfReferFrom);
            _result.setReferFrom(_tmpReferFrom);
            final String _tmpReferFor;
            _tmpReferFor = _cursor.getString(_cursorIndexOfReferFor);
            _result.setReferFor(_tmpReferFor);
            final String _tmpCause;
            _tmpCause = _cursor.getString(_cursorIndexOfCause);
            _result.setCause(_tmpCause);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLastdate);
            _result.setLastDate(RecordConverter.fromString(_tmp_1));
          } else {
            _result = null;
          }
          // Throwing here makes the Single signal an error instead of emitting null, which a
          // Single cannot carry.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this Callable is garbage collected, so
      // resubscribing to the Single reuses the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Checked before the statement is acquired, so if this throws, nothing is held.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Released after endTransaction(), inside finally, so the statement goes back even when the delete
      // throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
