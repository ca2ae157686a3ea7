/*
 * Persists Radiology records in the Radius table through Room. It offers a batch upsert, a
 * clear-all, and two reads filtered by a LIKE pattern on treatmentAt: one paged and one a count.
 * The constructor builds the insert adapter and the delete statement once for the given database,
 * and later calls reuse both. Writes each run in their own transaction. The reads bind the pattern
 * when called but only query when a page source is created or the Single is subscribed. Date
 * fields are written as RecordConverter text and parsed back on read.
 */
package app.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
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
import app.data.model.Radiology;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public final class RadiusDaoImpl implements RadiusDao {
  /**
   * Database that owns every transaction and query in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Radiology> __insertAdapterOfRadiology;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RadiusDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRadiology = new EntityInsertionAdapter<Radiology>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders are matched by position in bind(). A row that conflicts on a
        // unique or primary key is deleted and replaced by the new one.
        return "INSERT OR REPLACE INTO `Radius` (`radiusId`,`hn`,`an`,`radiusAt`,`treatmentAt`,`radiusName`,`radiusResult`,`radiusResult2`,`description`,`lastdate`,`radiusSt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Radiology entity) {
        if (entity.getRadiologyId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRadiologyId());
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
        // radiusAt, treatmentAt and lastdate are stored as RecordConverter text; pagedByTreatment
        // hands that text to datetime() for ordering.
        final String _tmp = RecordConverter.toText(entity.getRadiologyAt());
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
        if (entity.getRadiologyName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRadiologyName());
        }
        if (entity.getRadiologyResult() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRadiologyResult());
        }
        if (entity.getRadiologyResult2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRadiologyResult2());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        final String _tmp_2 = RecordConverter.toText(entity.getLastDate());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        if (entity.getRadiologyStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRadiologyStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Radius";
        return _query;
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Radiology> pagedByTreatment(final String key) {
    // Sorts newest treatment first by datetime() of the stored text, and text datetime() can't
    // parse sorts last as NULL. radiusName breaks ties so LIMIT/OFFSET pages see one fixed order.
    // Rows with both equal time and equal name have no defined order between them.
    final String _sql = "SELECT * FROM Radius WHERE treatmentAt LIKE ? ORDER BY datetime(treatmentAt) DESC, radiusName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // All sources created by this factory reuse the one statement bound above.
    return new DataSource.Factory<Integer, Radiology>() {
      @Override
      public LimitOffsetDataSource<Radiology> create() {
        // Any write to Radius invalidates this source, and paging then asks the factory for a new
        // one. The false argument means page loads are not wrapped in a transaction.
        return new LimitOffsetDataSource<Radiology>(__db, _statement, false, "Radius") {
          @Override
          protected List<Radiology> convertRows(final Cursor cursor) {
            // Indexes are resolved by column name once per page. A renamed or missing column
            // throws here.
            final int _cursorIndexOfRadiusId = CursorUtil.getColumnIndexOrThrow(cursor, "radiusId");
            final int _cursorIndexOfHn = CursorUtil.getColumnIndexOrThrow(cursor, "hn");
            final int _cursorIndexOfAn = CursorUtil.getColumnIndexOrThrow(cursor, "an");
            final int _cursorIndexOfRadiusAt = CursorUtil.getColumnIndexOrThrow(cursor, "radiusAt");
            final int _cursorIndexOfTreatmentAt = CursorUtil.getColumnIndexOrThrow(cursor, "treatmentAt");
            final int _cursorIndexOfRadiusName = CursorUtil.getColumnIndexOrThrow(cursor, "radiusName");
            final int _cursorIndexOfRadiusResult = CursorUtil.getColumnIndexOrThrow(cursor, "radiusResult");
            final int _cursorIndexOfRadiusResult2 = CursorUtil.getColumnIndexOrThrow(cursor, "radiusResult2");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfLastdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastdate");
            final int _cursorIndexOfRadiusSt = CursorUtil.getColumnIndexOrThrow(cursor, "radiusSt");
            // The cursor starts before the first row, so each row of the page becomes one
            // Radiology, and an empty page gives an empty list.
            final List<Radiology> _result = new ArrayList<Radiology>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Radiology _item;
              _item = new Radiology();
              final String _tmpRadiusId;
              _tmpRadiusId = cursor.getString(_cursorIndexOfRadiusId);
              _item.setRadiologyId(_tmpRadiusId);
              final String _tmpHn;
              _tmpHn = cursor.getString(_cursorIndexOfHn);
              _item.setHospitalNumber(_tmpHn);
              final String _tmpAn;
              _tmpAn = cursor.getString(_cursorIndexOfAn);
              _item.setAdmissionNumber(_tmpAn);
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfRadiusAt);
              _item.setRadiologyAt(RecordConverter.fromString(_tmp));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfTreatmentAt);
              _item.setTreatmentAt(RecordConverter.fromString(_tmp_1));
              final String _tmpRadiusName;
              _tmpRadiusName = cursor.getString(_cursorIndexOfRadiusName);
              _item.setRadiologyName(_tmpRadiusName);
              final String _tmpRadiusResult;
              _tmpRadiusResult = cursor.getString(_cursorIndexOfRadiusResult);
              _item.setRadiologyResult(_tmpRadiusResult);
              final String _tmpRadiusResult2;
              _tmpRadiusResult2 = cursor.getString(_cursorIndexOfRadiusResult2);
              _item.setRadiologyResult2(_tmpRadiusResult2);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfLastdate);
              _item.setLastDate(RecordConverter.fromString(_tmp_2));
              final String _tmpRadiusSt;
              _tmpRadiusSt = cursor.getString(_cursorIndexOfRadiusSt);
              _item.setRadiologyStatus(_tmpRadiusSt);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<Long> insertAndReturnIds(final List<Radiology> labs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only if every insert returns without throwing. endTransaction() in finally runs either
      // way.
      final List<Long> _result = __insertAdapterOfRadiology.insertAndReturnIdsList(labs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // This runs before the statement is taken, so if it throws, there is nothing to release.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The statement is released in finally after endTransaction(), so it goes back on failure too.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<Integer> countByTreatment(final String key) {
    // The argument is bound once, at call time, and the query itself runs on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(radiusId) FROM Radius WHERE treatmentAt LIKE ?", 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    // COUNT always gives one row, so no match is 0.
    return RxRoom.createSingle(() -> {
      // The finally block closes the cursor whether or not reading throws.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        _cursor.moveToFirst();
        return _cursor.getInt(0);
      } finally {
        _cursor.close();
      }
    });
  }
}
