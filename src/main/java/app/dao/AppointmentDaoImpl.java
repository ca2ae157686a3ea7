package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import app.data.convert.RecordConverter;
import app.data.model.Appointment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Appointment table. Most queries split rows by the calendar day of
 * appointmentAt: "upcoming" is today or later, "history" is before today. The two halves never
 * overlap.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppointmentDaoImpl implements ListingDao {
  private final RoomDatabase __db;

  private final q0.a_2<Appointment> __insertionAdapterOfAppointment;

  private final q0.e_2 __preparedStmtOfDeleteAll;

  private final q0.e_2 __preparedStmtOfResetTable;

  private final q0.e_2 __preparedStmtOfRemoveHistory;

  public AppointmentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointment = new q0.a_2<Appointment>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE means a row that clashes on a key is overwritten rather than failing
        // the batch. The column order here fixes the placeholder numbers used in g below.
        return "INSERT OR REPLACE INTO `Appointment` (`appointmentId`,`appointmentAt`,`clinic`,`doctor`,`cause`,`hn`,`reason`,`prepare`,`status`,`lastUpdate`,`appointment_loc`,`appointment_tel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(u0.f_2 statement, Appointment value) {
        if (value.getAppointmentId() == null) {
          statement.z(1);
        } else {
          statement.p(1, value.getAppointmentId());
        }
        final String _tmp;
        // appointmentAt is stored as the text RecordConverter produces, and the date() and
        // datetime() calls in the queries below read that text. If SQLite cannot parse it, date()
        // gives NULL and the row matches neither the upcoming nor the history filter.
        _tmp = RecordConverter.toText(value.getAppointmentAt());
        if (_tmp == null) {
          statement.z(2);
        } else {
          statement.p(2, _tmp);
        }
        if (value.getClinic() == null) {
          statement.z(3);
        } else {
          statement.p(3, value.getClinic());
        }
        if (value.getDoctor() == null) {
          statement.z(4);
        } else {
          statement.p(4, value.getDoctor());
        }
        if (value.getCause() == null) {
          statement.z(5);
        } else {
          statement.p(5, value.getCause());
        }
        // The model's hospital number is stored in the column named "hn". The readers below look
        // it up under the same name.
        if (value.getHospitalNumber() == null) {
          statement.z(6);
        } else {
          statement.p(6, value.getHospitalNumber());
        }
        if (value.getReason() == null) {
          statement.z(7);
        } else {
          statement.p(7, value.getReason());
        }
        if (value.getPrepare() == null) {
          statement.z(8);
        } else {
          statement.p(8, value.getPrepare());
        }
        if (value.getStatus() == null) {
          statement.z(9);
        } else {
          statement.p(9, value.getStatus());
        }
        final String _tmp_1;
        // The model's last date goes to the "lastUpdate" column, not to a column named after the
        // property.
        _tmp_1 = RecordConverter.toText(value.getLastDate());
        if (_tmp_1 == null) {
          statement.z(10);
        } else {
          statement.p(10, _tmp_1);
        }
        if (value.getAppointmentLocation() == null) {
          statement.z(11);
        } else {
          statement.p(11, value.getAppointmentLocation());
        }
        if (value.getAppointmentTel() == null) {
          statement.z(12);
        } else {
          statement.p(12, value.getAppointmentTel());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new q0.e_2(__db) {
      @Override
      public String d() {
        // SQLite's date('now') is the current UTC date, so the upcoming/history split turns over
        // at UTC midnight. Rows dated today count as upcoming and are deleted here.
        return "DELETE FROM Appointment WHERE date(appointmentAt) >= date('now')";
      }
    };
    this.__preparedStmtOfResetTable = new q0.e_2(__db) {
      @Override
      public String d() {
        return "DELETE FROM Appointment";
      }
    };
    this.__preparedStmtOfRemoveHistory = new q0.e_2(__db) {
      @Override
      public String d() {
        // This is the exact complement of the deleteAll filter. Together the two remove every row
        // with a parseable date; only resetTable also removes the rest.
        return "DELETE FROM Appointment WHERE date(appointmentAt) < date('now')";
      }
    };
  }

  // Returns every row with no date filter and no ORDER BY, so callers must not rely on the row
  // order.
  @Override
  public List<Appointment> listAll() {
    final String _sql = "SELECT * FROM Appointment";
    final q0.c_2 _statement = q0.c_2.e(_sql, 0);
    __db.b();
    final Cursor _cursor = t0.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppointmentId = t0.b_2.c(_cursor, "appointmentId");
      final int _cursorIndexOfAppointmentAt = t0.b_2.c(_cursor, "appointmentAt");
      final int _cursorIndexOfClinic = t0.b_2.c(_cursor, "clinic");
      final int _cursorIndexOfDoctor = t0.b_2.c(_cursor, "doctor");
      final int _cursorIndexOfCause = t0.b_2.c(_cursor, "cause");
      final int _cursorIndexOfHospitalNumber = t0.b_2.c(_cursor, "hn");
      final int _cursorIndexOfReason = t0.b_2.c(_cursor, "reason");
      final int _cursorIndexOfPrepare = t0.b_2.c(_cursor, "prepare");
      final int _cursorIndexOfStatus = t0.b_2.c(_cursor, "status");
      final int _cursorIndexOfLastDate = t0.b_2.c(_cursor, "lastUpdate");
      final int _cursorIndexOfAppointmentLocation = t0.b_2.c(_cursor, "appointment_loc");
      final int _cursorIndexOfAppointmentTel = t0.b_2.c(_cursor, "appointment_tel");
      // The list is presized from the cursor's row count. A table with no rows gives an empty
      // list, not null.
      final List<Appointment> _result = new ArrayList<Appointment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Appointment _item;
        _item = new Appointment();
        final String _tmpAppointmentId;
        _tmpAppointmentId = _cursor.getString(_cursorIndexOfAppointmentId);
        _item.setAppointmentId(_tmpAppointmentId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAppointmentAt);
        _item.setAppointmentAt(RecordConverter.fromString(_tmp));
        final String _tmpClinic;
        _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
        _item.setClinic(_tmpClinic);
        final String _tmpDoctor;
        _tmpDoctor = _cursor.getString(_cursorIndexOfDoctor);
        _item.setDoctor(_tmpDoctor);
        final String _tmpCause;
        _tmpCause = _cursor.getString(_cursorIndexOfCause);
        _item.setCause(_tmpCause);
        final String _tmpHospitalNumber;
        _tmpHospitalNumber = _cursor.getString(_cursorIndexOfHospitalNumber);
        _item.setHospitalNumber(_tmpHospitalNumber);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _item.setReason(_tmpReason);
        final String _tmpPrepare;
        _tmpPrepare = _cursor.getString(_cursorIndexOfPrepare);
        _item.setPrepare(_tmpPrepare);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLastDate);
        _item.setLastDate(RecordConverter.fromString(_tmp_1));
        final String _tmpAppointmentLocation;
        _tmpAppointmentLocation = _cursor.getString(_cursorIndexOfAppointmentLocation);
        _item.setAppointmentLocation(_tmpAppointmentLocation);
        final String _tmpAppointmentTel;
        _tmpAppointmentTel = _cursor.getString(_cursorIndexOfAppointmentTel);
        _item.setAppointmentTel(_tmpAppointmentTel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.P();
    }
  }

  // Removes appointments dated today or later.
  @Override
  public void deleteAll() {
    __db.b();
    // Rows whose appointmentAt date() cannot read are kept by this call and by removeAll. Only
    // reset clears them.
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

  // Writes the whole list through the INSERT OR REPLACE adapter, so an appointment already stored
  // under the same key is replaced by the new one.
  @Override
  public List<Long> insertAll(final List<Appointment> items) {
    __db.b();
    __db.c();
    try {
      final List<Long> _result = __insertionAdapterOfAppointment.i(items);
      __db.t();
      return _result;
    } finally {
      __db.g();
    }
  }

  // Removes every appointment.
  @Override
  public void reset() {
    __db.b();
    final u0.f_2 _stmt = __preparedStmtOfResetTable.a();
    __db.c();
    try {
      _stmt.v();
      __db.t();
    } finally {
      __db.g();
      __preparedStmtOfResetTable.f(_stmt);
    }
  }

  // Pages history rows, latest first. This is the same set that countActive counts.
  @Override
  public o0.c_2.c_3<Integer, Appointment> pageAll() {
    // The filter compares whole days, but the sort uses the full timestamp. Two past visits on the
    // same day therefore come out with the later time first.
    final String _sql = "SELECT * FROM Appointment WHERE date(appointmentAt) < date('now') ORDER BY datetime(appointmentAt) DESC";
    final q0.c_2 _statement = q0.c_2.e(_sql, 0);
    return new o0.c_2.c_3<Integer, Appointment>() {
      @Override
      public s0.a_2<Appointment> b() {
        return new s0.a_2<Appointment>(__db, _statement, false, "Appointment") {
          @Override
          protected List<Appointment> o(final Cursor cursor) {
            final int _cursorIndexOfAppointmentId = t0.b_2.c(cursor, "appointmentId");
            final int _cursorIndexOfAppointmentAt = t0.b_2.c(cursor, "appointmentAt");
            final int _cursorIndexOfClinic = t0.b_2.c(cursor, "clinic");
            final int _cursorIndexOfDoctor = t0.b_2.c(cursor, "doctor");
            final int _cursorIndexOfCause = t0.b_2.c(cursor, "cause");
            final int _cursorIndexOfHospitalNumber = t0.b_2.c(cursor, "hn");
            final int _cursorIndexOfReason = t0.b_2.c(cursor, "reason");
            final int _cursorIndexOfPrepare = t0.b_2.c(cursor, "prepare");
            final int _cursorIndexOfStatus = t0.b_2.c(cursor, "status");
            final int _cursorIndexOfLastDate = t0.b_2.c(cursor, "lastUpdate");
            final int _cursorIndexOfAppointmentLocation = t0.b_2.c(cursor, "appointment_loc");
            final int _cursorIndexOfAppointmentTel = t0.b_2.c(cursor, "appointment_tel");
            final List<Appointment> _result = new ArrayList<Appointment>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Appointment _item;
              _item = new Appointment();
              final String _tmpAppointmentId;
              _tmpAppointmentId = cursor.getString(_cursorIndexOfAppointmentId);
              _item.setAppointmentId(_tmpAppointmentId);
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfAppointmentAt);
              _item.setAppointmentAt(RecordConverter.fromString(_tmp));
              final String _tmpClinic;
              _tmpClinic = cursor.getString(_cursorIndexOfClinic);
              _item.setClinic(_tmpClinic);
              final String _tmpDoctor;
              _tmpDoctor = cursor.getString(_cursorIndexOfDoctor);
              _item.setDoctor(_tmpDoctor);
              final String _tmpCause;
              _tmpCause = cursor.getString(_cursorIndexOfCause);
              _item.setCause(_tmpCause);
              final String _tmpHospitalNumber;
              _tmpHospitalNumber = cursor.getString(_cursorIndexOfHospitalNumber);
              _item.setHospitalNumber(_tmpHospitalNumber);
              final String _tmpReason;
              _tmpReason = cursor.getString(_cursorIndexOfReason);
              _item.setReason(_tmpReason);
              final String _tmpPrepare;
              _tmpPrepare = cursor.getString(_cursorIndexOfPrepare);
              _item.setPrepare(_tmpPrepare);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfLastDate);
              _item.setLastDate(RecordConverter.fromString(_tmp_1));
              final String _tmpAppointmentLocation;
              _tmpAppointmentLocation = cursor.getString(_cursorIndexOfAppointmentLocation);
              _item.setAppointmentLocation(_tmpAppointmentLocation);
              final String _tmpAppointmentTel;
              _tmpAppointmentTel = cursor.getString(_cursorIndexOfAppointmentTel);
              _item.setAppointmentTel(_tmpAppointmentTel);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Counts upcoming appointments (today or later), the same set pageByStatus pages through.
  @Override
  public y6.f_2<Integer> countAll() {
    // COUNT(appointmentId) skips rows whose id is NULL, so the result can be lower than the number
    // of rows pageByStatus returns.
    final String _sql = "SELECT COUNT(appointmentId) FROM Appointment WHERE date(appointmentAt) >= date('now')";
    final q0.c_2 _statement = q0.c_2.e(_sql, 0);
    return q0.d_2.a(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = t0.c_2.b(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always returns exactly one row. With no matching appointments, the value read
          // here is 0.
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
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.b());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.P();
      }
    });
  }

  // Counts history appointments (before today), the same set pageAll pages through.
  @Override
  public y6.f_2<Integer> countActive() {
    final String _sql = "SELECT COUNT(appointmentId) FROM Appointment WHERE date(appointmentAt) < date('now') ORDER BY datetime(appointmentAt) DESC";
    final q0.c_2 _statement = q0.c_2.e(_sql, 0);
    return q0.d_2.a(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = t0.c_2.b(__db, _statement, false, null);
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
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.b());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.P();
      }
    });
  }

  // Pages upcoming appointments, earliest first.
  @Override
  public o0.c_2.c_3<Integer, Appointment> pageByStatus() {
    // Rows for today stay in this list for the whole UTC day and are ordered by time within it.
    // For example, today 08:00 comes before today 14:00, which comes before tomorrow 09:00.
    final String _sql = "SELECT * FROM Appointment WHERE date(appointmentAt) >= date('now') ORDER BY datetime(appointmentAt) ASC";
    final q0.c_2 _statement = q0.c_2.e(_sql, 0);
    return new o0.c_2.c_3<Integer, Appointment>() {
      @Override
      public s0.a_2<Appointment> b() {
        return new s0.a_2<Appointment>(__db, _statement, false, "Appointment") {
          @Override
          protected List<Appointment> o(final Cursor cursor) {
            final int _cursorIndexOfAppointmentId = t0.b_2.c(cursor, "appointmentId");
            final int _cursorIndexOfAppointmentAt = t0.b_2.c(cursor, "appointmentAt");
            final int _cursorIndexOfClinic = t0.b_2.c(cursor, "clinic");
            final int _cursorIndexOfDoctor = t0.b_2.c(cursor, "doctor");
            final int _cursorIndexOfCause = t0.b_2.c(cursor, "cause");
            final int _cursorIndexOfHospitalNumber = t0.b_2.c(cursor, "hn");
            final int _cursorIndexOfReason = t0.b_2.c(cursor, "reason");
            final int _cursorIndexOfPrepare = t0.b_2.c(cursor, "prepare");
            final int _cursorIndexOfStatus = t0.b_2.c(cursor, "status");
            final int _cursorIndexOfLastDate = t0.b_2.c(cursor, "lastUpdate");
            final int _cursorIndexOfAppointmentLocation = t0.b_2.c(cursor, "appointment_loc");
            final int _cursorIndexOfAppointmentTel = t0.b_2.c(cursor, "appointment_tel");
            final List<Appointment> _result = new ArrayList<Appointment>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Appointment _item;
              _item = new Appointment();
              final String _tmpAppointmentId;
              _tmpAppointmentId = cursor.getString(_cursorIndexOfAppointmentId);
              _item.setAppointmentId(_tmpAppointmentId);
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfAppointmentAt);
              _item.setAppointmentAt(RecordConverter.fromString(_tmp));
              final String _tmpClinic;
              _tmpClinic = cursor.getString(_cursorIndexOfClinic);
              _item.setClinic(_tmpClinic);
              final String _tmpDoctor;
              _tmpDoctor = cursor.getString(_cursorIndexOfDoctor);
              _item.setDoctor(_tmpDoctor);
              final String _tmpCause;
              _tmpCause = cursor.getString(_cursorIndexOfCause);
              _item.setCause(_tmpCause);
              final String _tmpHospitalNumber;
              _tmpHospitalNumber = cursor.getString(_cursorIndexOfHospitalNumber);
              _item.setHospitalNumber(_tmpHospitalNumber);
              final String _tmpReason;
              _tmpReason = cursor.getString(_cursorIndexOfReason);
              _item.setReason(_tmpReason);
              final String _tmpPrepare;
              _tmpPrepare = cursor.getString(_cursorIndexOfPrepare);
              _item.setPrepare(_tmpPrepare);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfLastDate);
              _item.setLastDate(RecordConverter.fromString(_tmp_1));
              final String _tmpAppointmentLocation;
              _tmpAppointmentLocation = cursor.getString(_cursorIndexOfAppointmentLocation);
              _item.setAppointmentLocation(_tmpAppointmentLocation);
              final String _tmpAppointmentTel;
              _tmpAppointmentTel = cursor.getString(_cursorIndexOfAppointmentTel);
              _item.setAppointmentTel(_tmpAppointmentTel);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Looks up one appointment by id. When no row matches, the caller gets an
  // EmptyResultSetException rather than a null value.
  @Override
  public y6.f_2<Appointment> findById(final String id) {
    final String _sql = "SELECT * FROM Appointment WHERE appointmentId = ?";
    // The argument count of 1 matches the single placeholder in the query.
    final q0.c_2 _statement = q0.c_2.e(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.z(_argIndex);
    } else {
      _statement.p(_argIndex, id);
    }
    // The statement is built and bound once, outside call(), and captured here. Every run of the
    // returned source reuses this same id.
    return q0.d_2.a(new Callable<Appointment>() {
      @Override
      public Appointment call() {
        final Cursor _cursor = t0.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppointmentId = t0.b_2.c(_cursor, "appointmentId");
          final int _cursorIndexOfAppointmentAt = t0.b_2.c(_cursor, "appointmentAt");
          final int _cursorIndexOfClinic = t0.b_2.c(_cursor, "clinic");
          final int _cursorIndexOfDoctor = t0.b_2.c(_cursor, "doctor");
          final int _cursorIndexOfCause = t0.b_2.c(_cursor, "cause");
          final int _cursorIndexOfHospitalNumber = t0.b_2.c(_cursor, "hn");
          final int _cursorIndexOfReason = t0.b_2.c(_cursor, "reason");
          final int _cursorIndexOfPrepare = t0.b_2.c(_cursor, "prepare");
          final int _cursorIndexOfStatus = t0.b_2.c(_cursor, "status");
          final int _cursorIndexOfLastDate = t0.b_2.c(_cursor, "lastUpdate");
          final int _cursorIndexOfAppointmentLocation = t0.b_2.c(_cursor, "appointment_loc");
          final int _cursorIndexOfAppointmentTel = t0.b_2.c(_cursor, "appointment_tel");
          final Appointment _result;
          // Only the first matching row is read; any further rows with the same id are ignored.
          if (_cursor.moveToFirst()) {
            _result = new Appointment();
            final String _tmpAppointmentId;
            _tmpAppointmentId = _cursor.getString(_cursorIndexOfAppointmentId);
            _result.setAppointmentId(_tmpAppointmentId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAppointmentAt);
            _result.setAppointmentAt(RecordConverter.fromString(_tmp));
            final String _tmpClinic;
            _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
            _result.setClinic(_tmpClinic);
            final String _tmpDoctor;
            _tmpDoctor = _cursor.getString(_cursorIndexOfDoctor);
            _result.setDoctor(_tmpDoctor);
            final String _tmpCause;
            _tmpCause = _cursor.getString(_cursorIndexOfCause);
            _result.setCause(_tmpCause);
            final String _tmpHospitalNumber;
            _tmpHospitalNumber = _cursor.getString(_cursorIndexOfHospitalNumber);
            _result.setHospitalNumber(_tmpHospitalNumber);
            final String _tmpReason;
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
            _result.setReason(_tmpReason);
            final String _tmpPrepare;
            _tmpPrepare = _cursor.getString(_cursorIndexOfPrepare);
            _result.setPrepare(_tmpPrepare);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLastDate);
            _result.setLastDate(RecordConverter.fromString(_tmp_1));
            final String _tmpAppointmentLocation;
            _tmpAppointmentLocation = _cursor.getString(_cursorIndexOfAppointmentLocation);
            _result.setAppointmentLocation(_tmpAppointmentLocation);
            final String _tmpAppointmentTel;
            _tmpAppointmentTel = _cursor.getString(_cursorIndexOfAppointmentTel);
            _result.setAppointmentTel(_tmpAppointmentTel);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.b());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.P();
      }
    });
  }

  // Removes appointments dated before today.
  @Override
  public void removeAll() {
    __db.b();
    final u0.f_2 _stmt = __preparedStmtOfRemoveHistory.a();
    __db.c();
    try {
      _stmt.v();
      __db.t();
    } finally {
      __db.g();
      __preparedStmtOfRemoveHistory.f(_stmt);
    }
  }
}
