/*
 * Keeps VaccineRecord entries in the Vaccine SQLite table through Room. The constructor builds an
 * upsert adapter and a cached DELETE on the shared RoomDatabase. insertVaccines and deleteAll run
 * synchronously inside transactions, and countAll returns an RxJava Single whose query runs on
 * each subscription. getPaged returns a factory of limit/offset sources that are replaced when the
 * Vaccine table changes. Both date fields are stored as RecordConverter text.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.RecordConverter;
import app.data.model.VaccineRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Single;

/**
 * Implements VaccineDao; every call uses the RoomDatabase given to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VaccineDaoImpl implements VaccineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VaccineRecord> __insertionAdapterOfVaccineRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VaccineDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Upsert used by insertVaccines, built once and reused for every batch.
    this.__insertionAdapterOfVaccineRecord = new EntityInsertionAdapter<VaccineRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a row whose unique key already exists instead of failing. The column
        // order fixes bind positions 1 to 8.
        return "INSERT OR REPLACE INTO `Vaccine` (`vaccineId`,`hn`,`vaccineAt`,`vaccineName`,`vaccineThaiName`,`vaccineUse`,`description`,`lastdate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds one record in column order. Each null field, including a null converter result, is
      // bound as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement statement, VaccineRecord value) {
        if (value.getVaccineId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getVaccineId());
        }
        if (value.getHn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getHn());
        }
        final String _tmp;
        // vaccineAt is stored as RecordConverter text, and getPaged sorts by datetime() of that
        // text. Text that datetime() cannot read gives NULL, and NULLs sort last in that
        // descending order.
        _tmp = RecordConverter.toText(value.getVaccineAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (value.getVaccineName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getVaccineName());
        }
        if (value.getVaccineThaiName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getVaccineThaiName());
        }
        if (value.getVaccineUse() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getVaccineUse());
        }
        if (value.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDescription());
        }
        final String _tmp_1;
        // The last date is written to the lastdate column, position 8.
        _tmp_1 = RecordConverter.toText(value.getLastDate());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
      }
    };
    // Cached statement for deleteAll, which clears every vaccine row.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Vaccine";
      }
    };
  }

  // Acquires the statement before opening the transaction and releases it only after closing it. A
  // throwing delete skips setTransactionSuccessful, so endTransaction rolls it back.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Counts every row. The query runs each time the Single is subscribed, not when this method is
  // called.
  @Override
  public Single<Integer> countAll() {
    // COUNT(vaccineId) skips rows whose vaccineId is NULL, and an empty table gives 0.
    final String _sql = "SELECT COUNT(vaccineId) FROM Vaccine";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle emits the callable's value, or its exception as the Single's error.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
          // Reached only when no row or a NULL count comes back; subscribers then get
          // EmptyResultSetException.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query serves every subscription, so it is released only when the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Upserts the whole list in one transaction, so if any item fails none of the batch is kept. For
  // example, a failure on the fifth of ten records rolls back the first four.
  @Override
  public List<Long> insertVaccines(final List<VaccineRecord> vaccineList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per record, in list order.
      final List<Long> _result = __insertionAdapterOfVaccineRecord.insertAndReturnIdsList(vaccineList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Pages every vaccine record for a paged list.
  @Override
  public DataSource.Factory<Integer, VaccineRecord> getPaged() {
    // Sorts newest first by date and time, with the Thai name and then the name, both ascending,
    // as tie-breakers for records at the same moment.
    final String _sql = "SELECT * FROM Vaccine ORDER BY datetime(vaccineAt) DESC, vaccineThaiName ASC, vaccineName ASC";
    // This one query object is shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, VaccineRecord>() {
      @Override
      public LimitOffsetDataSource<VaccineRecord> create() {
        // Any change to the Vaccine table invalidates this source, and the paging library then
        // calls create for a fresh one. Pages are read with LIMIT and OFFSET.
        return new LimitOffsetDataSource<VaccineRecord>(__db, _statement, false, "Vaccine") {
          // Maps one page's cursor to VaccineRecord objects column by column. The data source
          // closes the cursor.
          @Override
          protected List<VaccineRecord> convertRows(final Cursor cursor) {
            final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(cursor, "vaccineId");
            final int _cursorIndexOfHn = CursorUtil.getColumnIndexOrThrow(cursor, "hn");
            final int _cursorIndexOfVaccineAt = CursorUtil.getColumnIndexOrThrow(cursor, "vaccineAt");
            final int _cursorIndexOfVaccineName = CursorUtil.getColumnIndexOrThrow(cursor, "vaccineName");
            final int _cursorIndexOfVaccineThaiName = CursorUtil.getColumnIndexOrThrow(cursor, "vaccineThaiName");
            final int _cursorIndexOfVaccineUse = CursorUtil.getColumnIndexOrThrow(cursor, "vaccineUse");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            // The last date is read from the column named lastdate.
            final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastdate");
            final List<VaccineRecord> _result = new ArrayList<VaccineRecord>(cursor.getCount());
            while (cursor.moveToNext()) {
              final VaccineRecord _item;
              _item = new VaccineRecord();
              final String _tmpVaccineId;
              _tmpVaccineId = cursor.getString(_cursorIndexOfVaccineId);
              _item.setVaccineId(_tmpVaccineId);
              final String _tmpHn;
              _tmpHn = cursor.getString(_cursorIndexOfHn);
              _item.setHn(_tmpHn);
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfVaccineAt);
              _item.setVaccineAt(RecordConverter.fromString(_tmp));
              final String _tmpVaccineName;
              _tmpVaccineName = cursor.getString(_cursorIndexOfVaccineName);
              _item.setVaccineName(_tmpVaccineName);
              final String _tmpVaccineThaiName;
              _tmpVaccineThaiName = cursor.getString(_cursorIndexOfVaccineThaiName);
              _item.setVaccineThaiName(_tmpVaccineThaiName);
              final String _tmpVaccineUse;
              _tmpVaccineUse = cursor.getString(_cursorIndexOfVaccineUse);
              _item.setVaccineUse(_tmpVaccineUse);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfLastDate);
              _item.setLastDate(RecordConverter.fromString(_tmp_1));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
