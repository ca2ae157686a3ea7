/*
 * Stores AppointmentRoom records in the AppointmentRoom SQLite table through Room. The constructor
 * builds one upsert adapter and one cached DELETE statement on the shared RoomDatabase.
 * insertRooms and deleteAll run synchronously inside transactions, and getAll reads every row on
 * the calling thread.
 */
package app.dao;

import android.database.Cursor;

import app.data.model.AppointmentRoom;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AppointmentRoomDao; every call uses the RoomDatabase passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppointmentRoomDaoImpl implements AppointmentRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppointmentRoom> __insertionAdapterOfAppointmentRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppointmentRoomDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Upsert used by insertRooms, built once and reused for every batch.
    this.__insertionAdapterOfAppointmentRoom = new EntityInsertionAdapter<AppointmentRoom>(__db) {
      @Override
      public String createQuery() {
        // A row that collides with an existing row's unique key replaces it rather than failing
        // the batch. The column order fixes bind positions 1 to 4.
        return "INSERT OR REPLACE INTO `AppointmentRoom` (`cliniclct`,`cliniclct_name`,`cliniclct_detail`,`cliniclct_location`) VALUES (?,?,?,?)";
      }

      // Binds the four string fields at positions 1 to 4, and a null field becomes SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement statement, AppointmentRoom value) {
        if (value.getClinicLct() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getClinicLct());
        }
        if (value.getClinicLctName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getClinicLctName());
        }
        if (value.getClinicLctDetail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getClinicLctDetail());
        }
        if (value.getClinicLctLocation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getClinicLctLocation());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AppointmentRoom";
      }
    };
  }

  // Inserts the list in one transaction and returns one row id per item, in list order. If any
  // insert throws, setTransactionSuccessful is skipped and the whole batch is rolled back.
  @Override
  public List<Long> insertRooms(final List<AppointmentRoom> appRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAppointmentRoom.insertAndReturnIdsList(appRoom);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table. The statement is acquired before the transaction and released after it
  // ends, so it is not reused mid-delete, and a failed delete is rolled back.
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

  // Returns every row, unordered, as a new list. An empty table gives an empty list.
  @Override
  public List<AppointmentRoom> getAll() {
    final String _sql = "SELECT * FROM AppointmentRoom";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads the cursor directly, without copying it into memory and without cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The name lookups throw here if the result lacks any of the four columns.
      final int _cursorIndexOfClinicLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cliniclct");
      final int _cursorIndexOfClinicLctName = CursorUtil.getColumnIndexOrThrow(_cursor, "cliniclct_name");
      final int _cursorIndexOfClinicLctDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "cliniclct_detail");
      final int _cursorIndexOfClinicLctLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "cliniclct_location");
      final List<AppointmentRoom> _result = new ArrayList<AppointmentRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppointmentRoom _item;
        _item = new AppointmentRoom();
        final String _tmpClinicLct;
        _tmpClinicLct = _cursor.getString(_cursorIndexOfClinicLct);
        _item.setClinicLct(_tmpClinicLct);
        final String _tmpClinicLctName;
        _tmpClinicLctName = _cursor.getString(_cursorIndexOfClinicLctName);
        _item.setClinicLctName(_tmpClinicLctName);
        final String _tmpClinicLctDetail;
        _tmpClinicLctDetail = _cursor.getString(_cursorIndexOfClinicLctDetail);
        _item.setClinicLctDetail(_tmpClinicLctDetail);
        final String _tmpClinicLctLocation;
        _tmpClinicLctLocation = _cursor.getString(_cursorIndexOfClinicLctLocation);
        _item.setClinicLctLocation(_tmpClinicLctLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
