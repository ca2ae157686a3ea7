/*
 * Stores Medicine rows in SQLite through Room and reads them back. It offers a batch upsert, a
 * clear of the whole table, and two reads that filter treatmentAt with a LIKE pattern: a count and
 * a paged list. The insert adapter and the delete statement are built once in the constructor and
 * reused on every later call against the same database. Each write runs in its own transaction.
 * The count waits for the Single to be subscribed, and the page list waits for a data source to be
 * created. Date fields are stored as text through RecordConverter and rebuilt from that text on
 * read.
 */
package app.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.RecordConverter;
import app.data.model.Medicine;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MedicineDaoImpl implements AppointmentDao {
  /**
   * Database that every statement, transaction and query in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Built once per database and reused by every insertAll call.
   */
  private final EntityInsertionAdapter<Medicine> __insertAdapterOfMedicine;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MedicineDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMedicine = new EntityInsertionAdapter<Medicine>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that conflicts on a unique or primary key removes the
        // stored row first, so saving the same record again overwrites it instead of failing. The
        // twelve placeholders follow the listed column order, and bind() must keep to that order.
        return "INSERT OR REPLACE INTO `Medicine` (`medicineId`,`hn`,`an`,`medicineAt`,`treatmentAt`,`tname`,`ename`,`medTypeCode`,`medType`,`medUse`,`medDescription`,`lastdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Medicine entity) {
        // Each field goes to the placeholder at its column's position. bindString only ever gets a
        // non-null value, and a null field is bound as SQL NULL.
        if (entity.getMedicineId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMedicineId());
        }
        if (entity.getHospitalNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHospitalNumber());
        }
        if (entity.getAdmissionNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAdmissionNumber());
        }
        // Dates are bound as text produced by RecordConverter. If the converter gives null, column
        // 4 is stored as NULL.
        final String _tmp = RecordConverter.toText(entity.getMedicineAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = RecordConverter.toText(entity.getTreatmentAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getThaiName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThaiName());
        }
        if (entity.getEnglishName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEnglishName());
        }
        if (entity.getMedTypeCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMedTypeCode());
        }
        if (entity.getMedType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMedType());
        }
        if (entity.getMedUse() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMedUse());
        }
        if (entity.getMedDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMedDescription());
        }
        final String _tmp_2 = RecordConverter.toText(entity.getLastDate());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
      }
    };
    // Compiled once and shared; acquire() and release() in deleteAll let later calls reuse the
    // same statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Medicine";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // This check runs before the statement is acquired or the transaction begins, so if it throws,
    // nothing is held that needs releasing.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction() sits in finally, so it runs even when the delete throws. setTransactionSuccessful() is only reached when the
      // delete completes. The shared statement is released last, after endTransaction(), on both paths.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAll(final List<Medicine> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go through the adapter inside one try, so setTransactionSuccessful() is reached only if none of the
      // inserts throws.
      final List<Long> _result = __insertAdapterOfMedicine.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> countByKey(final String treatmentAt) {
    final String _sql = "SELECT COUNT(medicineId) FROM Medicine WHERE treatmentAt LIKE ?";
    // The query is taken from Room's pool with one argument slot and bound now, but it only runs
    // when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (treatmentAt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, treatmentAt);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() {
        // Runs on the subscribing thread. The finally block closes the cursor even when reading
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT without GROUP BY yields exactly one non-null row, so this branch reads the
          // count: for example, 3 matching rows give 3.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this Callable is garbage collected. Until
      // then, every subscription to the same Single reruns the one bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, Medicine> getPagedByKey(final String treatmentAt) {
    // datetime() parses the stored treatmentAt text, and text it can't parse gives NULL, which
    // SQLite sorts last under DESC. tname and ename break ties so rows with equal times keep one
    // order from page to page. LIMIT/OFFSET paging relies on that fixed order to avoid repeating
    // or skipping rows.
    final String _sql = "SELECT * FROM Medicine WHERE treatmentAt LIKE ? ORDER BY datetime(treatmentAt) DESC, tname ASC, ename ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (treatmentAt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, treatmentAt);
    }
    // Every create() call shares the single _statement bound above, so all sources from this
    // factory use the same pattern.
    return new DataSource.Factory<Integer, Medicine>() {
      @Override
      public LimitOffsetDataSource<Medicine> create() {
        // Observes the Medicine table: any write to it invalidates the source, and paging then
        // calls create() again. The false argument means page loads are not wrapped in a
        // transaction.
        return new LimitOffsetDataSource<Medicine>(__db, _statement, false, "Medicine") {
          @Override
          protected List<Medicine> convertRows(final Cursor cursor) {
            // Column positions are looked up by name once per page. A missing column throws here
            // rather than letting a field be read from the wrong place.
            final int _cursorIndexOfMedicineId = CursorUtil.getColumnIndexOrThrow(cursor, "medicineId");
            final int _cursorIndexOfHn = CursorUtil.getColumnIndexOrThrow(cursor, "hn");
            final int _cursorIndexOfAn = CursorUtil.getColumnIndexOrThrow(cursor, "an");
            final int _cursorIndexOfMedicineAt = CursorUtil.getColumnIndexOrThrow(cursor, "medicineAt");
            final int _cursorIndexOfTreatmentAt = CursorUtil.getColumnIndexOrThrow(cursor, "treatmentAt");
            final int _cursorIndexOfTname = CursorUtil.getColumnIndexOrThrow(cursor, "tname");
            final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(cursor, "ename");
            final int _cursorIndexOfMedTypeCode = CursorUtil.getColumnIndexOrThrow(cursor, "medTypeCode");
            final int _cursorIndexOfMedType = CursorUtil.getColumnIndexOrThrow(cursor, "medType");
            final int _cursorIndexOfMedUse = CursorUtil.getColumnIndexOrThrow(cursor, "medUse");
            final int _cursorIndexOfMedDescription = CursorUtil.getColumnIndexOrThrow(cursor, "medDescription");
            final int _cursorIndexOfLastdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastdate");
            // The list is sized to the page's row count. moveToNext starts before the first row,
            // so every row is read, and an empty page returns an empty list.
            final List<Medicine> _result = new ArrayList<Medicine>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Medicine _item;
              _item = new Medicine();
              final String _tmpMedicineId;
              _tmpMedicineId = cursor.getString(_cursorIndexOfMedicineId);
              _item.setMedicineId(_tmpMedicineId);
              final String _tmpHn;
              _tmpHn = cursor.getString(_cursorIndexOfHn);
              _item.setHospitalNumber(_tmpHn);
              final String _tmpAn;
              _tmpAn = cursor.getString(_cursorIndexOfAn);
              _item.setAdmissionNumber(_tmpAn);
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfMedicineAt);
              // Text date columns are parsed back through RecordConverter, the reverse of the
              // conversion in bind().
              _item.setMedicineAt(RecordConverter.fromString(_tmp));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfTreatmentAt);
              _item.setTreatmentAt(RecordConverter.fromString(_tmp_1));
              final String _tmpTname;
              _tmpTname = cursor.getString(_cursorIndexOfTname);
              _item.setThaiName(_tmpTname);
              final String _tmpEname;
              _tmpEname = cursor.getString(_cursorIndexOfEname);
              _item.setEnglishName(_tmpEname);
              final String _tmpMedTypeCode;
              _tmpMedTypeCode = cursor.getString(_cursorIndexOfMedTypeCode);
              _item.setMedTypeCode(_tmpMedTypeCode);
              final String _tmpMedType;
              _tmpMedType = cursor.getString(_cursorIndexOfMedType);
              _item.setMedType(_tmpMedType);
              final String _tmpMedUse;
              _tmpMedUse = cursor.getString(_cursorIndexOfMedUse);
              _item.setMedUse(_tmpMedUse);
              final String _tmpMedDescription;
              _tmpMedDescription = cursor.getString(_cursorIndexOfMedDescription);
              _item.setMedDescription(_tmpMedDescription);
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfLastdate);
              _item.setLastDate(RecordConverter.fromString(_tmp_2));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
