/*
 * Stores Diagnosis objects in the Diagnosis table of a Room database and reads them back, as the
 * ClinicDao implementation. The constructor builds two reusable statements, an insert-or-replace
 * adapter and a pooled DELETE. The blocking write methods run these on the caller's thread, each
 * inside its own transaction. Each read method binds its argument into a pooled RoomSQLiteQuery at
 * once and runs it later: the count inside an RxJava Single, and the listing page by page through
 * a LimitOffsetDataSource. Date fields pass through RecordConverter as text in both directions.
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
import app.data.model.Diagnosis;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DiagnosisDaoImpl implements ClinicDao {
  /**
   * Database every statement here runs against; Room's tracking of its tables also drives
   * invalidation of the paged read.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Diagnosis> __insertionAdapterOfDiagnosis;

  /**
   * Pooled DELETE statement; each acquire must be matched by a release so later calls can reuse
   * the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DiagnosisDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiagnosis = new EntityInsertionAdapter<Diagnosis>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 follow the column list and must stay aligned with the bind indexes
        // below. A row colliding on a primary or unique key is replaced, not rejected.
        return "INSERT OR REPLACE INTO `Diagnosis` (`diagnoseId`,`hn`,`an`,`treatmentAt`,`diagnoseAt`,`icd10`,`diagThaiName`,`diagName`,`diagType`,`lastdate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Diagnosis entity) {
        // bindString rejects null, so each nullable field is bound as NULL explicitly; position 1
        // is diagnoseId.
        if (entity.getDiagnoseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDiagnoseId());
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
        // Dates are stored as the text RecordConverter returns; when that text is null the column
        // gets NULL.
        final String _tmp = RecordConverter.toText(entity.getTreatmentAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = RecordConverter.toText(entity.getDiagnoseAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getIcd10() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIcd10());
        }
        if (entity.getDiagThaiName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDiagThaiName());
        }
        if (entity.getDiagName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDiagName());
        }
        if (entity.getDiagType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDiagType());
        }
        final String _tmp_2 = RecordConverter.toText(entity.getLastDate());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Diagnosis";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertClinics(final List<Diagnosis> items) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // One transaction covers the whole list: if any item throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every row back. Ids come back one per item in input
      // order, so three diagnoses yield three ids. An empty list commits nothing and returns an
      // empty list.
      final List<Long> _result = this.__insertionAdapterOfDiagnosis.insertAndReturnIdsList(items);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<Integer> countByHn(final String hn) {
    // The hn argument is the LIKE pattern matched against treatmentAt. Any % or _ in it act as
    // wildcards; without them the whole value must match, ignoring ASCII case.
    final String _sql = "SELECT COUNT(diagnoseId) FROM Diagnosis WHERE treatmentAt LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hn);
    }
    // Nothing runs until subscription; each subscription executes the query again on the
    // subscriber's thread.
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
          // A Single cannot emit null, so a missing row or a NULL count reaches the subscriber as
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
        // The pooled query is released only when this callable is garbage-collected, so every
        // later subscription can still use it.
        _statement.release();
      }
    });
  }

  /**
   * Every data source the factory creates shares the one bound query; LimitOffsetDataSource adds
   * LIMIT and OFFSET per page and invalidates itself when the Diagnosis table changes.
   * diagTypeSort turns the type text into a rank: COMPLICATION gives 3, while a NULL or unlisted
   * type gives 99 and sorts after the listed types for the same treatment time. datetime() yields
   * NULL for text it cannot parse, and such rows come last in the descending sort.
   */
  @Override
  public DataSource.Factory<Integer, Diagnosis> getPagedByHn(final String hn) {
    // Newest treatment first, then by diagnosis type priority, then by Thai name
    final String _sql = "SELECT * , CASE diagType WHEN 'PRINCIPAL DIAGNOSIS' THEN 1 WHEN 'COMORBIDITY' THEN 2 WHEN 'COMPLICATION' THEN 3 WHEN 'OTHER' THEN 4 WHEN 'EXTERNAL CAUSE OF INJURY' THEN 5 ELSE 99 END diagTypeSort FROM Diagnosis WHERE treatmentAt LIKE ? ORDER BY datetime(treatmentAt) DESC, diagTypeSort ASC, diagThaiName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hn);
    }
    return new DataSource.Factory<Integer, Diagnosis>() {
      @Override
      public LimitOffsetDataSource<Diagnosis> create(
      ) {
        return new LimitOffsetDataSource<Diagnosis>(__db, _statement, false, "Diagnosis") {
          @Override
          protected List<Diagnosis> convertRows(final Cursor cursor) {
            // Indexes are resolved once per page, and a missing column throws
            // IllegalArgumentException. The extra diagTypeSort column is never read.
            final int _cursorIndexOfDiagnoseId = CursorUtil.getColumnIndexOrThrow(cursor, "diagnoseId");
            final int _cursorIndexOfHospitalNumber = CursorUtil.getColumnIndexOrThrow(cursor, "hn");
            final int _cursorIndexOfAdmissionNumber = CursorUtil.getColumnIndexOrThrow(cursor, "an");
            final int _cursorIndexOfTreatmentAt = CursorUtil.getColumnIndexOrThrow(cursor, "treatmentAt");
            final int _cursorIndexOfDiagnoseAt = CursorUtil.getColumnIndexOrThrow(cursor, "diagnoseAt");
            final int _cursorIndexOfIcd10 = CursorUtil.getColumnIndexOrThrow(cursor, "icd10");
            final int _cursorIndexOfDiagThaiName = CursorUtil.getColumnIndexOrThrow(cursor, "diagThaiName");
            final int _cursorIndexOfDiagName = CursorUtil.getColumnIndexOrThrow(cursor, "diagName");
            final int _cursorIndexOfDiagType = CursorUtil.getColumnIndexOrThrow(cursor, "diagType");
            final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastdate");
            // Presized to the page's row count; each row becomes a new Diagnosis, with NULL
            // columns read as null.
            final List<Diagnosis> _result = new ArrayList<Diagnosis>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Diagnosis _item;
              _item = new Diagnosis();
              final String _tmpDiagnoseId;
              _tmpDiagnoseId = cursor.getString(_cursorIndexOfDiagnoseId);
              _item.setDiagnoseId(_tmpDiagnoseId);
              final String _tmpHospitalNumber;
              _tmpHospitalNumber = cursor.getString(_cursorIndexOfHospitalNumber);
              _item.setHospitalNumber(_tmpHospitalNumber);
              final String _tmpAdmissionNumber;
              _tmpAdmissionNumber = cursor.getString(_cursorIndexOfAdmissionNumber);
              _item.setAdmissionNumber(_tmpAdmissionNumber);
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfTreatmentAt);
              _item.setTreatmentAt(RecordConverter.fromString(_tmp));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfDiagnoseAt);
              _item.setDiagnoseAt(RecordConverter.fromString(_tmp_1));
              final String _tmpIcd10;
              _tmpIcd10 = cursor.getString(_cursorIndexOfIcd10);
              _item.setIcd10(_tmpIcd10);
              final String _tmpDiagThaiName;
              _tmpDiagThaiName = cursor.getString(_cursorIndexOfDiagThaiName);
              _item.setDiagThaiName(_tmpDiagThaiName);
              final String _tmpDiagName;
              _tmpDiagName = cursor.getString(_cursorIndexOfDiagName);
              _item.setDiagName(_tmpDiagName);
              final String _tmpDiagType;
              _tmpDiagType = cursor.getString(_cursorIndexOfDiagType);
              _item.setDiagType(_tmpDiagType);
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
}
