/*
 * Keeps the list of lab dates in the LabHeader table. insertImages adds dates in one transaction,
 * clearSchedulesTable empties the table, countImages reports how many dates are stored as an Rx
 * Single, and pagedImages pages them newest first. Dates are written and read through
 * EntityConverter, so the stored text matches the labAt text of Lab rows.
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

import app.data.convert.EntityConverter;
import app.data.model.LabHeader;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed access to the LabHeader table. labAt is stored as EntityConverter text (dd/MM/yyyy),
 * the same text the lab group screen later looks Lab rows up by.
 */
public final class LabHeaderDaoImpl implements LabHeaderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LabHeader> __insertAdapterOfLabHeader;

  private final SharedSQLiteStatement __preparedStmtOfClearSchedulesTable;

  public LabHeaderDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLabHeader = new EntityInsertionAdapter<LabHeader>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique key is replaced instead of failing the whole batch.
        return "INSERT OR REPLACE INTO `LabHeader` (`labAt`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final LabHeader entity) {
        final String _tmp = EntityConverter.toText(entity.getLabAt());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearSchedulesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LabHeader";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertImages(final List<LabHeader> labHeaders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside one transaction, so a failing row rolls back the whole batch; the ids are
      // rowids in input order.
      final List<Long> _result = __insertAdapterOfLabHeader.insertAndReturnIdsList(labHeaders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSchedulesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSchedulesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the shared DELETE is reused on the next call even after an error.
      __preparedStmtOfClearSchedulesTable.release(_stmt);
    }
  }

  @Override
  public Single<Integer> countImages() {
    // COUNT(labAt) skips rows whose labAt is NULL, so a date stored as NULL is not counted.
    final String _sql = "SELECT COUNT(labAt) FROM LabHeader";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription, on whatever scheduler subscribes, not when countImages
    // is called.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT returns exactly one non-null row even for an empty table (value 0), so this
          // query never takes the EmptyResultSetException branch.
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

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is garbage-collected, so the same
        // Single can be subscribed to more than once.
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, LabHeader> pagedImages() {
    // labAt is dd/MM/yyyy text, so the date order is taken from its year, month and day parts.
    final String _sql = "SELECT * FROM LabHeader ORDER BY substr(labAt, 7, 4) DESC, substr(labAt, 4, 2) DESC, substr(labAt, 1, 2) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, LabHeader>() {
      @Override
      public LimitOffsetDataSource<LabHeader> create() {
        // Comparing text parts sorts correctly only while every value is zero-padded dd/MM/yyyy:
        // characters 7 to 10 are the year, 4 to 5 the month and 1 to 2 the day. A NULL labAt sorts
        // last, because SQLite ranks NULL below any text.
        return new LimitOffsetDataSource<LabHeader>(__db, _statement, false, "LabHeader") {
          @Override
          protected List<LabHeader> convertRows(final Cursor cursor) {
            final int _cursorIndexOfLabAt = CursorUtil.getColumnIndexOrThrow(cursor, "labAt");
            final List<LabHeader> _result = new ArrayList<LabHeader>(cursor.getCount());
            while (cursor.moveToNext()) {
              final LabHeader _item;
              _item = new LabHeader();
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfLabAt);
              // Each row is turned back into a date with the same EntityConverter used on insert.
              _item.setLabAt(EntityConverter.fromString(_tmp));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
