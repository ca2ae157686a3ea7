/*
 * Implements HistoryDao over the History table of a Room database, turning Visit objects into rows
 * and rows back into Visit objects. The constructor builds two reusable statements, an
 * insert-or-replace adapter and a pooled DELETE. The blocking write methods run these on the
 * caller's thread, each inside a transaction. Each read method binds its arguments into a pooled
 * RoomSQLiteQuery straight away and runs it later. The lookup and the count run inside RxJava
 * Singles, executed anew on each subscription, and the full listing is paged through a
 * LimitOffsetDataSource that reloads when History changes. Dates go through RecordConverter as
 * text both ways; every other column is stored and read as a plain string.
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
import app.data.model.Visit;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryDaoImpl implements HistoryDao {
  /**
   * Database behind every statement; Room's tracking of its History table is what refreshes the
   * paged listing after inserts or deletes.
   */
  private final RoomDatabase db;

  /**
   * Compiles the 22-column insert once and rebinds it for each Visit. Its bind method is where
   * Visit getters are mapped to columns on the write path.
   */
  private final EntityInsertionAdapter<Visit> insertionAdapter;

  /**
   * Pooled DELETE FROM History statement; deleteAll must release what it acquires so the next call
   * can reuse it.
   */
  private final SharedSQLiteStatement deletionAdapter;

  public HistoryDaoImpl(final RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<Visit>(database) {
      @Override
      public String createQuery() {
        // The 22 columns and 22 placeholders must stay aligned with the bind indexes below. Column
        // names do not always match the Visit accessors: health holds getHealthStatus, temp holds
        // getTemperature and historyId holds getHisId. A rename on either side must therefore
        // update the binds and all read mappings. A row colliding on a primary or unique key is
        // deleted and replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `History` (`historyId`,`hn`,`an`,`treatmentAt`,`clinic`,`health`,`doctor`,`symptom`,`patientType`,`service`,`patientClaim`,`dischargeAt`,`height`,`weight`,`pressureUp`,`pressureDown`,`heartRate`,`temp`,`respiratoryRate`,`otherRate`,`description`,`lastdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Visit entity) {
        // bindString rejects null, so every nullable field is bound as NULL explicitly; position 1
        // is historyId.
        if (entity.getHisId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHisId());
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
        // treatmentAt is bound as RecordConverter text; a null text stores NULL, which pagedAll's
        // descending sort places after all non-NULL values.
        final String _tmp = RecordConverter.toText(entity.getTreatmentAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getClinic() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getClinic());
        }
        if (entity.getHealthStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHealthStatus());
        }
        if (entity.getDoctor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDoctor());
        }
        if (entity.getSymptom() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSymptom());
        }
        if (entity.getPatientType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPatientType());
        }
        if (entity.getService() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getService());
        }
        if (entity.getPatientClaim() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPatientClaim());
        }
        // dischargeAt goes through the same conversion; a null text result leaves the column NULL.
        final String _tmp_1 = RecordConverter.toText(entity.getDischargeAt());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        // height through otherRate are String values on Visit and are stored exactly as given,
        // with no numeric conversion here.
        if (entity.getHeight() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHeight());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getWeight());
        }
        if (entity.getPressureUp() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPressureUp());
        }
        if (entity.getPressureDown() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPressureDown());
        }
        if (entity.getHeartRate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getHeartRate());
        }
        if (entity.getTemperature() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getTemperature());
        }
        if (entity.getRespiratoryRate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getRespiratoryRate());
        }
        if (entity.getOtherRate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getOtherRate());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getDescription());
        }
        final String _tmp_2 = RecordConverter.toText(entity.getLastDate());
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_2);
        }
      }
    };
    this.deletionAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM History";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<Visit> items) {
    // Room throws here if a suspending transaction is already active.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // One transaction covers the whole list: an exception from any Visit skips
      // setTransactionSuccessful, and endTransaction then rolls back every row. The returned ids
      // follow input order, one per Visit; an empty list commits nothing and returns an empty
      // list.
      final List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(items);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it returns to the pool whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = this.deletionAdapter.acquire();
    this.db.beginTransaction();
    try {
      // Removes every History row in one statement. After the commit, Room's invalidation tracking
      // marks any live paged listing stale.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.deletionAdapter.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Visit> pagedAll() {
    // Sorts by the stored treatmentAt text itself, without datetime(), so newest-first order
    // follows how RecordConverter's text compares. Rows with NULL treatmentAt come last.
    final String _sql = "SELECT * FROM History ORDER BY treatmentAt DESC";
    // Has no arguments, so one pooled query serves every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Visit>() {
      @Override
      public LimitOffsetDataSource<Visit> create(
      ) {
        // LimitOffsetDataSource appends LIMIT and OFFSET for each page and watches the History
        // table. When that table changes, it invalidates itself so the pager builds a fresh
        // source.
        return new LimitOffsetDataSource<Visit>(db, _statement, false, "History") {
          @Override
          protected List<Visit> convertRows(final Cursor cursor) {
            // Indexes are looked up each time a page is converted; a renamed or missing column
            // throws IllegalArgumentException.
            final int _cursorIndexOfHisId = CursorUtil.getColumnIndexOrThrow(cursor, "historyId");
            final int _cursorIndexOfHospitalNumber = CursorUtil.getColumnIndexOrThrow(cursor, "hn");
            final int _cursorIndexOfAdmissionNumber = CursorUtil.getColumnIndexOrThrow(cursor, "an");
            final int _cursorIndexOfTreatmentAt = CursorUtil.getColumnIndexOrThrow(cursor, "treatmentAt");
            final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(cursor, "clinic");
            final int _cursorIndexOfHealthStatus = CursorUtil.getColumnIndexOrThrow(cursor, "health");
            final int _cursorIndexOfDoctor = CursorUtil.getColumnIndexOrThrow(cursor, "doctor");
            final int _cursorIndexOfSymptom = CursorUtil.getColumnIndexOrThrow(cursor, "symptom");
            final int _cursorIndexOfPatientType = CursorUtil.getColumnIndexOrThrow(cursor, "patientType");
            final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(cursor, "service");
            final int _cursorIndexOfPatientClaim = CursorUtil.getColumnIndexOrThrow(cursor, "patientClaim");
            final int _cursorIndexOfDischargeAt = CursorUtil.getColumnIndexOrThrow(cursor, "dischargeAt");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            final int _cursorIndexOfPressureUp = CursorUtil.getColumnIndexOrThrow(cursor, "pressureUp");
            final int _cursorIndexOfPressureDown = CursorUtil.getColumnIndexOrThrow(cursor, "pressureDown");
            final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(cursor, "heartRate");
            final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "temp");
            final int _cursorIndexOfRespiratoryRate = CursorUtil.getColumnIndexOrThrow(cursor, "respiratoryRate");
            final int _cursorIndexOfOtherRate = CursorUtil.getColumnIndexOrThrow(cursor, "otherRate");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastdate");
            // Sized to the rows in this page; each row yields a fresh Visit filled column by
            // column, with NULL columns read as null.
            final List<Visit> _result = new ArrayList<Visit>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Visit _item;
              _item = new Visit();
              final String _tmpHisId;
              _tmpHisId = cursor.getString(_cursorIndexOfHisId);
              _item.setHisId(_tmpHisId);
              final String _tmpHospitalNumber;
              _tmpHospitalNumber = cursor.getString(_cursorIndexOfHospitalNumber);
              _item.setHospitalNumber(_tmpHospitalNumber);
              final String _tmpAdmissionNumber;
              _tmpAdmissionNumber = cursor.getString(_cursorIndexOfAdmissionNumber);
              _item.setAdmissionNumber(_tmpAdmissionNumber);
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfTreatmentAt);
              // Date columns are rebuilt with RecordConverter.fromString, the read-side
              // counterpart of the toText used when binding.
              _item.setTreatmentAt(RecordConverter.fromString(_tmp));
              final String _tmpClinic;
              _tmpClinic = cursor.getString(_cursorIndexOfClinic);
              _item.setClinic(_tmpClinic);
              final String _tmpHealthStatus;
              _tmpHealthStatus = cursor.getString(_cursorIndexOfHealthStatus);
              _item.setHealthStatus(_tmpHealthStatus);
              final String _tmpDoctor;
              _tmpDoctor = cursor.getString(_cursorIndexOfDoctor);
              _item.setDoctor(_tmpDoctor);
              final String _tmpSymptom;
              _tmpSymptom = cursor.getString(_cursorIndexOfSymptom);
              _item.setSymptom(_tmpSymptom);
              final String _tmpPatientType;
              _tmpPatientType = cursor.getString(_cursorIndexOfPatientType);
              _item.setPatientType(_tmpPatientType);
              final String _tmpService;
              _tmpService = cursor.getString(_cursorIndexOfService);
              _item.setService(_tmpService);
              final String _tmpPatientClaim;
              _tmpPatientClaim = cursor.getString(_cursorIndexOfPatientClaim);
              _item.setPatientClaim(_tmpPatientClaim);
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfDischargeAt);
              _item.setDischargeAt(RecordConverter.fromString(_tmp_1));
              final String _tmpHeight;
              _tmpHeight = cursor.getString(_cursorIndexOfHeight);
              _item.setHeight(_tmpHeight);
              final String _tmpWeight;
              _tmpWeight = cursor.getString(_cursorIndexOfWeight);
              _item.setWeight(_tmpWeight);
              final String _tmpPressureUp;
              _tmpPressureUp = cursor.getString(_cursorIndexOfPressureUp);
              _item.setPressureUp(_tmpPressureUp);
              final String _tmpPressureDown;
              _tmpPressureDown = cursor.getString(_cursorIndexOfPressureDown);
              _item.setPressureDown(_tmpPressureDown);
              final String _tmpHeartRate;
              _tmpHeartRate = cursor.getString(_cursorIndexOfHeartRate);
              _item.setHeartRate(_tmpHeartRate);
              final String _tmpTemperature;
              _tmpTemperature = cursor.getString(_cursorIndexOfTemperature);
              _item.setTemperature(_tmpTemperature);
              final String _tmpRespiratoryRate;
              _tmpRespiratoryRate = cursor.getString(_cursorIndexOfRespiratoryRate);
              _item.setRespiratoryRate(_tmpRespiratoryRate);
              final String _tmpOtherRate;
              _tmpOtherRate = cursor.getString(_cursorIndexOfOtherRate);
              _item.setOtherRate(_tmpOtherRate);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfLastDate);
              _item.setLastDate(RecordConverter.fromString(_tmp_2));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Single<Visit> findById(final String id) {
    // Matches historyId exactly. With a null id the comparison against NULL is never true, so no
    // row matches and the Single fails with EmptyResultSetException.
    final String _sql = "SELECT * FROM History WHERE historyId = ?";
    // Bound now and run later, so each subscription re-executes the query with the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The callable runs only on subscription, on whatever thread the subscriber uses.
    return RxRoom.createSingle(new Callable<Visit>() {
      @Override
      public Visit call() {
        // The cursor is closed in finally on every path, including the empty-result throw below.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfHisId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfHospitalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hn");
          final int _cursorIndexOfAdmissionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "an");
          final int _cursorIndexOfTreatmentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentAt");
          final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
          final int _cursorIndexOfHealthStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
          final int _cursorIndexOfDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor");
          final int _cursorIndexOfSymptom = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom");
          final int _cursorIndexOfPatientType = CursorUtil.getColumnIndexOrThrow(_cursor, "patientType");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfPatientClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "patientClaim");
          final int _cursorIndexOfDischargeAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dischargeAt");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfPressureUp = CursorUtil.getColumnIndexOrThrow(_cursor, "pressureUp");
          final int _cursorIndexOfPressureDown = CursorUtil.getColumnIndexOrThrow(_cursor, "pressureDown");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
          final int _cursorIndexOfRespiratoryRate = CursorUtil.getColumnIndexOrThrow(_cursor, "respiratoryRate");
          final int _cursorIndexOfOtherRate = CursorUtil.getColumnIndexOrThrow(_cursor, "otherRate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastdate");
          final Visit _result;
          // Only the first row is read; any further rows with the same historyId are ignored.
          if (_cursor.moveToFirst()) {
            _result = new Visit();
            final String _tmpHisId;
            _tmpHisId = _cursor.getString(_cursorIndexOfHisId);
            _result.setHisId(_tmpHisId);
            final String _tmpHospitalNumber;
            _tmpHospitalNumber = _cursor.getString(_cursorIndexOfHospitalNumber);
            _result.setHospitalNumber(_tmpHospitalNumber);
            final String _tmpAdmissionNumber;
            _tmpAdmissionNumber = _cursor.getString(_cursorIndexOfAdmissionNumber);
            _result.setAdmissionNumber(_tmpAdmissionNumber);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTreatmentAt);
            _result.setTreatmentAt(RecordConverter.fromString(_tmp));
            final String _tmpClinic;
            _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
            _result.setClinic(_tmpClinic);
            final String _tmpHealthStatus;
            _tmpHealthStatus = _cursor.getString(_cursorIndexOfHealthStatus);
            _result.setHealthStatus(_tmpHealthStatus);
            final String _tmpDoctor;
            _tmpDoctor = _cursor.getString(_cursorIndexOfDoctor);
            _result.setDoctor(_tmpDoctor);
            final String _tmpSymptom;
            _tmpSymptom = _cursor.getString(_cursorIndexOfSymptom);
            _result.setSymptom(_tmpSymptom);
            final String _tmpPatientType;
            _tmpPatientType = _cursor.getString(_cursorIndexOfPatientType);
            _result.setPatientType(_tmpPatientType);
            final String _tmpService;
            _tmpService = _cursor.getString(_cursorIndexOfService);
            _result.setService(_tmpService);
            final String _tmpPatientClaim;
            _tmpPatientClaim = _cursor.getString(_cursorIndexOfPatientClaim);
            _result.setPatientClaim(_tmpPatientClaim);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDischargeAt);
            _result.setDischargeAt(RecordConverter.fromString(_tmp_1));
            final String _tmpHeight;
            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            _result.setHeight(_tmpHeight);
            final String _tmpWeight;
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            _result.setWeight(_tmpWeight);
            final String _tmpPressureUp;
            _tmpPressureUp = _cursor.getString(_cursorIndexOfPressureUp);
            _result.setPressureUp(_tmpPressureUp);
            final String _tmpPressureDown;
            _tmpPressureDown = _cursor.getString(_cursorIndexOfPressureDown);
            _result.setPressureDown(_tmpPressureDown);
            final String _tmpHeartRate;
            _tmpHeartRate = _cursor.getString(_cursorIndexOfHeartRate);
            _result.setHeartRate(_tmpHeartRate);
            final String _tmpTemperature;
            _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
            _result.setTemperature(_tmpTemperature);
            final String _tmpRespiratoryRate;
            _tmpRespiratoryRate = _cursor.getString(_cursorIndexOfRespiratoryRate);
            _result.setRespiratoryRate(_tmpRespiratoryRate);
            final String _tmpOtherRate;
            _tmpOtherRate = _cursor.getString(_cursorIndexOfOtherRate);
            _result.setOtherRate(_tmpOtherRate);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLastDate);
            _result.setLastDate(RecordConverter.fromString(_tmp_2));
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row surfaces to the subscriber as
          // EmptyResultSetException through onError.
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
        // The pooled query goes back to Room only when this callable is garbage-collected, so the
        // Single can be subscribed again.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> count() {
    // COUNT(historyId) skips rows whose historyId is NULL; an empty table yields 0 rather than an
    // error.
    final String _sql = "SELECT COUNT(historyId) FROM History";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
          // Kept in line with the other Single reads: a missing or NULL value would reach the
          // subscriber as EmptyResultSetException instead of a null emission.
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
        // Released only when the callable is collected, keeping the query usable for repeated
        // subscriptions.
        _statement.release();
      }
    });
  }
}
