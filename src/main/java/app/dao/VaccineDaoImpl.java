package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import app.data.convert.RecordConverter;
import app.data.model.VaccineRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Vaccine table. Unlike appointments, nothing here filters by date: every query
 * covers the whole table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VaccineDaoImpl implements VaccineDao {
  private final RoomDatabase __db;

  private final q0.a_2<VaccineRecord> __insertionAdapterOfVaccineRecord;

  private final q0.e_2 __preparedStmtOfDeleteAll;

  public VaccineDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVaccineRecord = new q0.a_2<VaccineRecord>(__db) {
      @Override
      public String d() {
        // Placeholder order follows this list, with hn at 2 before vaccineAt at 3. The binder in g
        // must keep the same order.
        return "INSERT OR REPLACE INTO `Vaccine` (`vaccineId`,`hn`,`vaccineAt`,`vaccineName`,`vaccineThaiName`,`vaccineUse`,`description`,`lastdate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(u0.f_2 statement, VaccineRecord value) {
        if (value.getVaccineId() == null) {
          statement.z(1);
        } else {
          statement.p(1, value.getVaccineId());
        }
        if (value.getHn() == null) {
          statement.z(2);
        } else {
          statement.p(2, value.getHn());
        }
        final String _tmp;
        // vaccineAt is stored as RecordConverter text, and getPaged sorts it with datetime(). Text
        // that SQLite cannot parse sorts as NULL.
        _tmp = RecordConverter.toText(value.getVaccineAt());
        if (_tmp == null) {
          statement.z(3);
        } else {
          statement.p(3, _tmp);
        }
        if (value.getVaccineName() == null) {
          statement.z(4);
        } else {
          statement.p(4, value.getVaccineName());
        }
        if (value.getVaccineThaiName() == null) {
          statement.z(5);
        } else {
          statement.p(5, value.getVaccineThaiName());
        }
        if (value.getVaccineUse() == null) {
          statement.z(6);
        } else {
          statement.p(6, value.getVaccineUse());
        }
        if (value.getDescription() == null) {
          statement.z(7);
        } else {
          statement.p(7, value.getDescription());
        }
        final String _tmp_1;
        // The last date goes to the "lastdate" column. This name differs in case from the
        // Appointment table's "lastUpdate", and the reader below uses the lowercase name.
        _tmp_1 = RecordConverter.toText(value.getLastDate());
        if (_tmp_1 == null) {
          statement.z(8);
        } else {
          statement.p(8, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new q0.e_2(__db) {
      @Override
      public String d() {
        return "DELETE FROM Vaccine";
      }
    };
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

  @Override
  public y6.f_2<Integer> countAll() {
    // COUNT ignores rows with a NULL vaccineId. An empty table yields 0 rather than no row.
    final String _sql = "SELECT COUNT(vaccineId) FROM Vaccine";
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

  @Override
  public List<Long> insertVaccines(final List<VaccineRecord> vaccineList) {
    __db.b();
    __db.c();
    try {
      // INSERT OR REPLACE lets the same list be written again: rows that clash on a key are
      // overwritten instead of duplicated or rejected.
      final List<Long> _result = __insertionAdapterOfVaccineRecord.i(vaccineList);
      __db.t();
      return _result;
    } finally {
      __db.g();
    }
  }

  @Override
  public o0.c_2.c_3<Integer, VaccineRecord> getPaged() {
    // Newest vaccination first, with ties broken by Thai name and then English name. SQLite puts
    // NULLs last in a DESC sort, so rows with unparseable vaccineAt appear at the end.
    final String _sql = "SELECT * FROM Vaccine ORDER BY datetime(vaccineAt) DESC, vaccineThaiName ASC, vaccineName ASC";
    final q0.c_2 _statement = q0.c_2.e(_sql, 0);
    return new o0.c_2.c_3<Integer, VaccineRecord>() {
      @Override
      public s0.a_2<VaccineRecord> b() {
        return new s0.a_2<VaccineRecord>(__db, _statement, false, "Vaccine") {
          @Override
          protected List<VaccineRecord> o(final Cursor cursor) {
            final int _cursorIndexOfVaccineId = t0.b_2.c(cursor, "vaccineId");
            final int _cursorIndexOfHn = t0.b_2.c(cursor, "hn");
            final int _cursorIndexOfVaccineAt = t0.b_2.c(cursor, "vaccineAt");
            final int _cursorIndexOfVaccineName = t0.b_2.c(cursor, "vaccineName");
            final int _cursorIndexOfVaccineThaiName = t0.b_2.c(cursor, "vaccineThaiName");
            final int _cursorIndexOfVaccineUse = t0.b_2.c(cursor, "vaccineUse");
            final int _cursorIndexOfDescription = t0.b_2.c(cursor, "description");
            final int _cursorIndexOfLastDate = t0.b_2.c(cursor, "lastdate");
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
