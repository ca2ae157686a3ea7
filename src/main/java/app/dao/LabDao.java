/*
 * Stores and pages lab results in the Lab table through Room. insertAll writes a batch in one
 * transaction and deleteAll empties the table. Three paged queries read the table back. Two give
 * one summary row per lab group, either for a treatment pattern or for an exact lab date. The
 * third lists the results of one group. Each factory fixes its query and argument when it is
 * built, and every DataSource it creates runs them again and is invalidated when the Lab table
 * changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.EntityConverter;
import app.data.convert.RecordConverter;
import app.data.model.LabResult;
import app.data.model.WaitStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed RecordDao2 over the Lab table. labAt is stored as EntityConverter text (dd/MM/yyyy),
 * the other dates as RecordConverter text.
 */
public final class LabDao implements RecordDao2 {
  /**
   * The database that every statement and paged source here runs against and registers for
   * invalidation with.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for every row of insertAll; the order of the column list in
   * createQuery fixes the ? positions that bind fills.
   */
  private final EntityInsertionAdapter<LabResult> __insertAdapterOfLabResult;

  /**
   * Shared, so deleteAll reuses one compiled DELETE instead of compiling it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LabDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLabResult = new EntityInsertionAdapter<LabResult>(__db) {
      @Override
      public String createQuery() {
        // labgrp is INTEGER NOT NULL, so it is always bound (0 when the item carries no group).
        return "INSERT OR REPLACE INTO `Lab` (`labId`,`hn`,`an`,`labAt`,`treatmentAt`,`labExam`,`labName`,`labResult`,`labUnit`,`labSt`,`resultAt`,`lastdate`,`labMaxnrm`,`labMinnrm`,`labResultprc`,`labgrp`,`labgrpnm`,`lprfid`,`lprfnm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final LabResult entity) {
        // Positions 1 to 19 follow the column list in createQuery, so adding or reordering a
        // column means changing both together. Each String that is null binds SQL NULL.
        if (entity.getLabId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLabId());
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
        // labAt is written with EntityConverter and the other three dates with RecordConverter;
        // the read path in pagedByType must use the same converter for each column, or the text is
        // misread.
        final String _tmp = EntityConverter.toText(entity.getLabAt());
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
        if (entity.getLabExam() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabExam());
        }
        if (entity.getLabName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLabName());
        }
        if (entity.getLabResult() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLabResult());
        }
        if (entity.getLabUnit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLabUnit());
        }
        if (entity.getLabStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLabStatus());
        }
        final String _tmp_2 = RecordConverter.toText(entity.getResultAt());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = RecordConverter.toText(entity.getLastDate());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        if (entity.getLabMaxNormal() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLabMaxNormal());
        }
        if (entity.getLabMinNormal() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLabMinNormal());
        }
        if (entity.getLabResultPercent() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLabResultPercent());
        }
        // Bound without a null check, so every row written here carries a group number for the
        // group queries to match on.
        statement.bindLong(16, entity.getLabGroup());
        if (entity.getLabGroupName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLabGroupName());
        }
        if (entity.getLabProfileId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLabProfileId());
        }
        if (entity.getLabProfileName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLabProfileName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Lab";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<LabResult> results) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of each inserted row, in input order. With INSERT OR REPLACE, a row that
      // clashes on a unique key is deleted and inserted again, so it can take a new rowid and move
      // later in the rowid order the paged queries sort by.
      final List<Long> _result = __insertAdapterOfLabResult.insertAndReturnIdsList(results);
      // Without this mark, endTransaction rolls back the batch, so an exception from any row
      // leaves the table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every lab result in one statement; paged sources over Lab are then invalidated and
   * reload with no rows.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement; it is released in finally so the next call can reuse
    // it even after a failure.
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

  @Override
  public DataSource.Factory<Integer, WaitStatus> pagedByTreatmentAt(final String treatmentAt) {
    // One row per lab group: its name, its labgrp number and how many results it holds. Groups
    // keep the order in which the server sent their first result.
    final String _sql = "SELECT labgrpnm AS label, labgrp AS waitCount, COUNT(labId) AS position FROM Lab WHERE treatmentAt LIKE ? GROUP BY labgrp, labgrpnm ORDER BY MIN(rowid)";
    // Acquired with one argument slot, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL, and LIKE NULL is never true, so the factory then yields no rows.
    if (treatmentAt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, treatmentAt);
    }
    // Example: rows in rowid order (labgrp 2, CBC), (labgrp 2, CBC), (labgrp 1, Chem) give label
    // CBC with waitCount 2 and position 2, then Chem with waitCount 1 and position 1. One labgrp
    // stored under two names gives two rows.
    return new DataSource.Factory<Integer, WaitStatus>() {
      @Override
      public LimitOffsetDataSource<WaitStatus> create() {
        // LimitOffsetDataSource pages by adding LIMIT and OFFSET to the query and invalidates
        // itself when the Lab table changes, so a new source is created after each change; false
        // means page reads are not wrapped in a transaction.
        return new LimitOffsetDataSource<WaitStatus>(__db, _statement, false, "Lab") {
          @Override
          protected List<WaitStatus> convertRows(final Cursor cursor) {
            // Columns are found by their SQL aliases, so renaming an alias in the SQL needs the
            // same change here.
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            final int _cursorIndexOfWaitCount = CursorUtil.getColumnIndexOrThrow(cursor, "waitCount");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final List<WaitStatus> _result = new ArrayList<WaitStatus>(cursor.getCount());
            while (cursor.moveToNext()) {
              final WaitStatus _item;
              _item = new WaitStatus();
              final String _tmpLabel;
              _tmpLabel = cursor.getString(_cursorIndexOfLabel);
              _item.setLabel(_tmpLabel);
              final int _tmpWaitCount;
              // waitCount receives the labgrp number and position receives COUNT(labId), which
              // leaves out rows whose labId is NULL.
              _tmpWaitCount = cursor.getInt(_cursorIndexOfWaitCount);
              _item.setWaitCount(_tmpWaitCount);
              final int _tmpPosition;
              _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
              _item.setPosition(_tmpPosition);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, WaitStatus> pagedByName(final String name) {
    // name is a lab date in the labAt text form (dd/MM/yyyy), matched exactly.
    // One row per lab group: its name, its labgrp number and how many results it holds. Groups
    // keep the order in which the server sent their first result.
    final String _sql = "SELECT labgrpnm AS label, labgrp AS waitCount, COUNT(labId) AS position FROM Lab WHERE labAt = ? GROUP BY labgrp, labgrpnm ORDER BY MIN(rowid)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is compared as exact text, so the argument must have the same form
    // EntityConverter.toText writes. A null binds NULL, and = NULL matches no row, so the list is
    // then empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new DataSource.Factory<Integer, WaitStatus>() {
      @Override
      public LimitOffsetDataSource<WaitStatus> create() {
        return new LimitOffsetDataSource<WaitStatus>(__db, _statement, false, "Lab") {
          @Override
          protected List<WaitStatus> convertRows(final Cursor cursor) {
            // Same mapping as pagedByTreatmentAt: label from labgrpnm, waitCount from labgrp,
            // position from the result count.
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            final int _cursorIndexOfWaitCount = CursorUtil.getColumnIndexOrThrow(cursor, "waitCount");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final List<WaitStatus> _result = new ArrayList<WaitStatus>(cursor.getCount());
            while (cursor.moveToNext()) {
              final WaitStatus _item;
              _item = new WaitStatus();
              final String _tmpLabel;
              _tmpLabel = cursor.getString(_cursorIndexOfLabel);
              _item.setLabel(_tmpLabel);
              final int _tmpWaitCount;
              _tmpWaitCount = cursor.getInt(_cursorIndexOfWaitCount);
              _item.setWaitCount(_tmpWaitCount);
              final int _tmpPosition;
              _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
              _item.setPosition(_tmpPosition);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, LabResult> pagedByType(final int labType) {
    // The results of one lab group, in the order the server sent them.
    final String _sql = "SELECT * FROM Lab WHERE labgrp = ? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only labgrp is filtered, so the results of this group from every date and treatment are
    // listed together.
    _statement.bindLong(_argIndex, labType);
    return new DataSource.Factory<Integer, LabResult>() {
      @Override
      public LimitOffsetDataSource<LabResult> create() {
        return new LimitOffsetDataSource<LabResult>(__db, _statement, false, "Lab") {
          @Override
          protected List<LabResult> convertRows(final Cursor cursor) {
            // Because the query is SELECT *, columns are looked up by name and the table's column
            // order does not matter. These are the SQL column names, which differ from the Java
            // properties for hn, an, labSt, lastdate, labMaxnrm, labMinnrm, labResultprc, labgrp,
            // labgrpnm, lprfid and lprfnm.
            final int _cursorIndexOfLabId = CursorUtil.getColumnIndexOrThrow(cursor, "labId");
            final int _cursorIndexOfHospitalNumber = CursorUtil.getColumnIndexOrThrow(cursor, "hn");
            final int _cursorIndexOfAdmissionNumber = CursorUtil.getColumnIndexOrThrow(cursor, "an");
            final int _cursorIndexOfLabAt = CursorUtil.getColumnIndexOrThrow(cursor, "labAt");
            final int _cursorIndexOfTreatmentAt = CursorUtil.getColumnIndexOrThrow(cursor, "treatmentAt");
            final int _cursorIndexOfLabExam = CursorUtil.getColumnIndexOrThrow(cursor, "labExam");
            final int _cursorIndexOfLabName = CursorUtil.getColumnIndexOrThrow(cursor, "labName");
            final int _cursorIndexOfLabResult = CursorUtil.getColumnIndexOrThrow(cursor, "labResult");
            final int _cursorIndexOfLabUnit = CursorUtil.getColumnIndexOrThrow(cursor, "labUnit");
            final int _cursorIndexOfLabStatus = CursorUtil.getColumnIndexOrThrow(cursor, "labSt");
            final int _cursorIndexOfResultAt = CursorUtil.getColumnIndexOrThrow(cursor, "resultAt");
            final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastdate");
            final int _cursorIndexOfLabMaxNormal = CursorUtil.getColumnIndexOrThrow(cursor, "labMaxnrm");
            final int _cursorIndexOfLabMinNormal = CursorUtil.getColumnIndexOrThrow(cursor, "labMinnrm");
            final int _cursorIndexOfLabResultPercent = CursorUtil.getColumnIndexOrThrow(cursor, "labResultprc");
            final int _cursorIndexOfLabGroup = CursorUtil.getColumnIndexOrThrow(cursor, "labgrp");
            final int _cursorIndexOfLabGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "labgrpnm");
            final int _cursorIndexOfLabProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "lprfid");
            final int _cursorIndexOfLabProfileName = CursorUtil.getColumnIndexOrThrow(cursor, "lprfnm");
            // Sized to the rows in this page's cursor; one LabResult is built per row.
            final List<LabResult> _result = new ArrayList<LabResult>(cursor.getCount());
            while (cursor.moveToNext()) {
              final LabResult _item;
              _item = new LabResult();
              final String _tmpLabId;
              _tmpLabId = cursor.getString(_cursorIndexOfLabId);
              _item.setLabId(_tmpLabId);
              final String _tmpHospitalNumber;
              _tmpHospitalNumber = cursor.getString(_cursorIndexOfHospitalNumber);
              _item.setHospitalNumber(_tmpHospitalNumber);
              final String _tmpAdmissionNumber;
              _tmpAdmissionNumber = cursor.getString(_cursorIndexOfAdmissionNumber);
              _item.setAdmissionNumber(_tmpAdmissionNumber);
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfLabAt);
              // Read back with EntityConverter, matching bind; the next three dates use
              // RecordConverter, as they were written.
              _item.setLabAt(EntityConverter.fromString(_tmp));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfTreatmentAt);
              _item.setTreatmentAt(RecordConverter.fromString(_tmp_1));
              final String _tmpLabExam;
              _tmpLabExam = cursor.getString(_cursorIndexOfLabExam);
              _item.setLabExam(_tmpLabExam);
              final String _tmpLabName;
              _tmpLabName = cursor.getString(_cursorIndexOfLabName);
              _item.setLabName(_tmpLabName);
              final String _tmpLabResult;
              _tmpLabResult = cursor.getString(_cursorIndexOfLabResult);
              _item.setLabResult(_tmpLabResult);
              final String _tmpLabUnit;
              _tmpLabUnit = cursor.getString(_cursorIndexOfLabUnit);
              _item.setLabUnit(_tmpLabUnit);
              final String _tmpLabStatus;
              _tmpLabStatus = cursor.getString(_cursorIndexOfLabStatus);
              _item.setLabStatus(_tmpLabStatus);
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfResultAt);
              _item.setResultAt(RecordConverter.fromString(_tmp_2));
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfLastDate);
              _item.setLastDate(RecordConverter.fromString(_tmp_3));
              final String _tmpLabMaxNormal;
              _tmpLabMaxNormal = cursor.getString(_cursorIndexOfLabMaxNormal);
              _item.setLabMaxNormal(_tmpLabMaxNormal);
              final String _tmpLabMinNormal;
              _tmpLabMinNormal = cursor.getString(_cursorIndexOfLabMinNormal);
              _item.setLabMinNormal(_tmpLabMinNormal);
              final String _tmpLabResultPercent;
              _tmpLabResultPercent = cursor.getString(_cursorIndexOfLabResultPercent);
              _item.setLabResultPercent(_tmpLabResultPercent);
              final int _tmpLabGroup;
              // getInt returns 0 for a NULL, which the NOT NULL labgrp column does not hold.
              _tmpLabGroup = cursor.getInt(_cursorIndexOfLabGroup);
              _item.setLabGroup(_tmpLabGroup);
              final String _tmpLabGroupName;
              _tmpLabGroupName = cursor.getString(_cursorIndexOfLabGroupName);
              _item.setLabGroupName(_tmpLabGroupName);
              final String _tmpLabProfileId;
              _tmpLabProfileId = cursor.getString(_cursorIndexOfLabProfileId);
              _item.setLabProfileId(_tmpLabProfileId);
              final String _tmpLabProfileName;
              _tmpLabProfileName = cursor.getString(_cursorIndexOfLabProfileName);
              _item.setLabProfileName(_tmpLabProfileName);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
