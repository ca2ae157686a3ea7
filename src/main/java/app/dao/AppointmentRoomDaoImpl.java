package app.dao;

import android.database.Cursor;

import app.data.model.AppointmentRoom;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the AppointmentRoom lookup table. It has only bulk insert, bulk delete and a full
 * read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppointmentRoomDaoImpl implements AppointmentRoomDao {
  private final RoomDatabase __db;

  private final q0.a_2<AppointmentRoom> __insertionAdapterOfAppointmentRoom;

  private final q0.e_2 __preparedStmtOfDeleteAll;

  public AppointmentRoomDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointmentRoom = new q0.a_2<AppointmentRoom>(__db) {
      @Override
      public String d() {
        // Placeholders 1 to 4 follow the column order cliniclct, name, detail, location. The
        // binder below must match it.
        return "INSERT OR REPLACE INTO `AppointmentRoom` (`cliniclct`,`cliniclct_name`,`cliniclct_detail`,`cliniclct_location`) VALUES (?,?,?,?)";
      }

      @Override
      public void g(u0.f_2 statement, AppointmentRoom value) {
        if (value.getClinicLct() == null) {
          statement.z(1);
        } else {
          statement.p(1, value.getClinicLct());
        }
        if (value.getClinicLctName() == null) {
          statement.z(2);
        } else {
          statement.p(2, value.getClinicLctName());
        }
        if (value.getClinicLctDetail() == null) {
          statement.z(3);
        } else {
          statement.p(3, value.getClinicLctDetail());
        }
        if (value.getClinicLctLocation() == null) {
          statement.z(4);
        } else {
          statement.p(4, value.getClinicLctLocation());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new q0.e_2(__db) {
      @Override
      public String d() {
        return "DELETE FROM AppointmentRoom";
      }
    };
  }

  @Override
  public List<Long> insertRooms(final List<AppointmentRoom> appRoom) {
    __db.b();
    __db.c();
    try {
      // INSERT OR REPLACE overwrites a room that clashes on a key, so reloading the same list does
      // not fail.
      final List<Long> _result = __insertionAdapterOfAppointmentRoom.i(appRoom);
      __db.t();
      return _result;
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    final u0.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.v();
      __db.t();
    } finally {
      __db.g();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  // Reads the whole table with no ORDER BY, so the returned order is whatever SQLite yields. An
  // empty table gives an empty list.
  @Override
  public List<AppointmentRoom> getAll() {
    final String _sql = "SELECT * FROM AppointmentRoom";
    final q0.c_2 _statement = q0.c_2.e(_sql, 0);
    __db.b();
    final Cursor _cursor = t0.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClinicLct = t0.b_2.c(_cursor, "cliniclct");
      final int _cursorIndexOfClinicLctName = t0.b_2.c(_cursor, "cliniclct_name");
      final int _cursorIndexOfClinicLctDetail = t0.b_2.c(_cursor, "cliniclct_detail");
      final int _cursorIndexOfClinicLctLocation = t0.b_2.c(_cursor, "cliniclct_location");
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
      // The cursor is closed even if reading a row throws.
      _cursor.close();
      _statement.P();
    }
  }
}
