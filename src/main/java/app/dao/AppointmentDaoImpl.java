/*
 * Keeps appointment records in the Appointment SQLite table through Room and answers ListingDao
 * queries over them. The constructor ties one upsert adapter and three cached DELETE statements to
 * the shared RoomDatabase. The synchronous write methods each wrap their statement in a
 * transaction, and listAll reads on the calling thread. The counts and findById return RxJava
 * Singles whose query runs on each subscription, and the two paging methods return factories of
 * limit/offset sources. Most queries split rows by comparing SQLite's date(appointmentAt) with
 * date('now'): rows before today are history, and rows dated today or later are upcoming.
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
import app.data.model.Appointment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Single;

/**
 * Implements ListingDao for the Appointment entity. Every method goes through the one RoomDatabase
 * given to the constructor, so all reads and writes share its connections and its table-change
 * tracking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppointmentDaoImpl implements ListingDao {
  // Database that every statement, query and transaction runs against; set once in the
  // constructor.
  private final RoomDatabase __db;

  // Compiles and binds the upsert used by insertAll; it is built once and reused for every batch.
  private final EntityInsertionAdapter<Appointment> __insertionAdapterOfAppointment;

  // Cached compiled statement for deleteAll. Each acquire must be paired with a release so the
  // next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Cached statement for reset, which empties the table whatever the dates.
  private final SharedSQLiteStatement __preparedStmtOfResetTable;

  // Cached statement for removeAll, which deletes only rows dated before today.
  private final SharedSQLiteStatement __preparedStmtOfRemoveHistory;

  // Only builds the adapter and statements. No SQL is compiled until a method first acquires a
  // statement.
  public AppointmentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointment = new EntityInsertionAdapter<Appointment>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert: a row that collides with a stored row's unique key
        // replaces it instead of failing, so inserting a fetched list again refreshes existing
        // appointments. This column order fixes bind positions 1 to 12 below.
        return "INSERT OR REPLACE INTO `Appointment` (`appointmentId`,`appointmentAt`,`clinic`,`doctor`,`cause`,`hn`,`reason`,`prepare`,`status`,`lastUpdate`,`appointment_loc`,`appointment_tel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Appointment into the placeholders in the INSERT's column order. Each null field
      // is bound as SQL NULL, because bindString does not take null.
      @Override
      public void bind(SupportSQLiteStatement statement, Appointment value) {
        if (value.getAppointmentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAppointmentId());
        }
        final String _tmp;
        // The appointment time is stored as text from RecordConverter, and a null result becomes
        // NULL. The date() filters below read this text, so its format decides which rows count as
        // past or upcoming.
        _tmp = RecordConverter.toText(value.getAppointmentAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getClinic() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getClinic());
        }
        if (value.getDoctor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDoctor());
        }
        if (value.getCause() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCause());
        }
        // The hospital number goes to column hn, position 6.
        if (value.getHospitalNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getHospitalNumber());
        }
        if (value.getReason() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getReason());
        }
        if (value.getPrepare() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPrepare());
        }
        if (value.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getStatus());
        }
        final String _tmp_1;
        // lastDate is stored in the lastUpdate column, also as RecordConverter text.
        _tmp_1 = RecordConverter.toText(value.getLastDate());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        // Location and telephone go to appointment_loc and appointment_tel, positions 11 and 12.
        if (value.getAppointmentLocation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getAppointmentLocation());
        }
        if (value.getAppointmentTel() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getAppointmentTel());
        }
      }
    };
    // date() drops the time of day and date('now') is SQLite's current UTC date. An appointment at
    // 08:00 today therefore still matches at 15:00 and is deleted with the upcoming ones.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If the stored text is in a form date() cannot read, date() gives NULL. The row then
        // matches neither this filter nor removeAll's, so neither deletion touches it.
        return "DELETE FROM Appointment WHERE date(appointmentAt) >= date('now')";
      }
    };
    // No WHERE clause, so every row goes, past and upcoming alike.
    this.__preparedStmtOfResetTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Appointment";
      }
    };
    // For readable dates this is the exact complement of deleteAll's filter, so the two together
    // remove every row whose appointmentAt date() can parse.
    this.__preparedStmtOfRemoveHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Appointment WHERE date(appointmentAt) < date('now')";
      }
    };
  }

  // Loads every row, unfiltered and unsorted, on the calling thread. An empty table gives an empty
  // list.
  @Override
  public List<Appointment> listAll() {
    final String _sql = "SELECT * FROM Appointment";
    // Takes a pooled query object with zero bind arguments; the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking read is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it into memory first, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here,
      // before any object is built.
      final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
      final int _cursorIndexOfAppointmentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentAt");
      final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
      final int _cursorIndexOfDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor");
      final int _cursorIndexOfCause = CursorUtil.getColumnIndexOrThrow(_cursor, "cause");
      final int _cursorIndexOfHospitalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hn");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfPrepare = CursorUtil.getColumnIndexOrThrow(_cursor, "prepare");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfAppointmentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_loc");
      final int _cursorIndexOfAppointmentTel = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_tel");
      // Presizes the list to the row count so it never grows while filling.
      final List<Appointment> _result = new ArrayList<Appointment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Appointment _item;
        _item = new Appointment();
        final String _tmpAppointmentId;
        _tmpAppointmentId = _cursor.getString(_cursorIndexOfAppointmentId);
        _item.setAppointmentId(_tmpAppointmentId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAppointmentAt);
        // Both date columns come back as text and go through RecordConverter.fromString, the
        // counterpart of toText in bind.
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
      // The cursor is closed and the query released even when a column lookup or conversion
      // throws.
      _cursor.close();
      // Returns the query object to Room's pool; it must not be used after this.
      _statement.release();
    }
  }

  // Removes appointments dated today or later.
  @Override
  public void deleteAll() {
    // Order matters here. The statement is acquired before the transaction opens and released only
    // after it closes, so no other caller reuses it mid-delete.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marks the delete for commit. If executeUpdateDelete throws, this line is skipped and
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back for the next deleteAll call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Upserts the whole list inside one transaction and returns the row ids in the order of items.
  // If any insert throws, the transaction is never marked successful and nothing from the batch is
  // kept. For example, a failure on the third of three items leaves the first two unstored.
  @Override
  public List<Long> insertAll(final List<Appointment> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per item, taken from SQLite's executeInsert for that row.
      final List<Long> _result = __insertionAdapterOfAppointment.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every appointment.
  @Override
  public void reset() {
    // Uses the same acquire, transaction and release order as deleteAll, but with the unfiltered
    // DELETE.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetTable.release(_stmt);
    }
  }

  // Pages past appointments, latest first, for a paged list.
  @Override
  public DataSource.Factory<Integer, Appointment> pageAll() {
    // The filter compares whole days only, while datetime() keeps the time in the sort. Two
    // appointments on the same past day are therefore ordered by hour.
    final String _sql = "SELECT * FROM Appointment WHERE date(appointmentAt) < date('now') ORDER BY datetime(appointmentAt) DESC";
    // This one query object is shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging library calls create again whenever the previous source is invalidated, which
    // gives a fresh source over the same query.
    return new DataSource.Factory<Integer, Appointment>() {
      @Override
      public LimitOffsetDataSource<Appointment> create() {
        // Watches the Appointment table, so any insert or delete there invalidates this source.
        // Pages are read with LIMIT and OFFSET; for example, a page of 20 at offset 40 covers rows
        // 41 to 60 of the sorted result.
        return new LimitOffsetDataSource<Appointment>(__db, _statement, false, "Appointment") {
          // Maps one page's cursor to objects column by column, as listAll does. The data source
          // owns the cursor and closes it.
          @Override
          protected List<Appointment> convertRows(final Cursor cursor) {
            final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(cursor, "appointmentId");
            final int _cursorIndexOfAppointmentAt = CursorUtil.getColumnIndexOrThrow(cursor, "appointmentAt");
            final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(cursor, "clinic");
            final int _cursorIndexOfDoctor = CursorUtil.getColumnIndexOrThrow(cursor, "doctor");
            final int _cursorIndexOfCause = CursorUtil.getColumnIndexOrThrow(cursor, "cause");
            final int _cursorIndexOfHospitalNumber = CursorUtil.getColumnIndexOrThrow(cursor, "hn");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
            final int _cursorIndexOfPrepare = CursorUtil.getColumnIndexOrThrow(cursor, "prepare");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
            final int _cursorIndexOfAppointmentLocation = CursorUtil.getColumnIndexOrThrow(cursor, "appointment_loc");
            final int _cursorIndexOfAppointmentTel = CursorUtil.getColumnIndexOrThrow(cursor, "appointment_tel");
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

  // Counts today-or-later appointments, the same set deleteAll removes. The query runs on each
  // subscription, not when this method is called.
  @Override
  public Single<Integer> countAll() {
    // COUNT over no matching rows still yields one row holding 0, so an empty table gives 0.
    final String _sql = "SELECT COUNT(appointmentId) FROM Appointment WHERE date(appointmentAt) >= date('now')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable when the Single is subscribed and emits either its value or
    // its exception.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count is read from the first column of the first row. A missing row or a NULL
          // value leaves the result null.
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
          // A null result becomes an EmptyResultSetException, which subscribers receive as the
          // Single's error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every subscription to this Single shares the pooled query, so it goes back to the pool
      // only when the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts appointments dated before today, the same rows that pageAll lists and removeAll
  // deletes.
  @Override
  public Single<Integer> countActive() {
    // COUNT collapses all matches into one row, so the ordering leaves the number unchanged.
    final String _sql = "SELECT COUNT(appointmentId) FROM Appointment WHERE date(appointmentAt) < date('now') ORDER BY datetime(appointmentAt) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
        _statement.release();
      }
    });
  }

  // Pages today-or-later appointments, soonest first. This is the opposite half of the table from
  // pageAll.
  @Override
  public DataSource.Factory<Integer, Appointment> pageByStatus() {
    // Ascending datetime() puts earlier times today ahead of later ones, and nearer days ahead of
    // further ones.
    final String _sql = "SELECT * FROM Appointment WHERE date(appointmentAt) >= date('now') ORDER BY datetime(appointmentAt) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Appointment>() {
      @Override
      public LimitOffsetDataSource<Appointment> create() {
        return new LimitOffsetDataSource<Appointment>(__db, _statement, false, "Appointment") {
          @Override
          protected List<Appointment> convertRows(final Cursor cursor) {
            final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(cursor, "appointmentId");
            final int _cursorIndexOfAppointmentAt = CursorUtil.getColumnIndexOrThrow(cursor, "appointmentAt");
            final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(cursor, "clinic");
            final int _cursorIndexOfDoctor = CursorUtil.getColumnIndexOrThrow(cursor, "doctor");
            final int _cursorIndexOfCause = CursorUtil.getColumnIndexOrThrow(cursor, "cause");
            final int _cursorIndexOfHospitalNumber = CursorUtil.getColumnIndexOrThrow(cursor, "hn");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
            final int _cursorIndexOfPrepare = CursorUtil.getColumnIndexOrThrow(cursor, "prepare");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
            final int _cursorIndexOfAppointmentLocation = CursorUtil.getColumnIndexOrThrow(cursor, "appointment_loc");
            final int _cursorIndexOfAppointmentTel = CursorUtil.getColumnIndexOrThrow(cursor, "appointment_tel");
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

  // Looks up one appointment by id. The argument is bound when this method is called, and the
  // lookup runs again on each subscription.
  @Override
  public Single<Appointment> findById(final String id) {
    final String _sql = "SELECT * FROM Appointment WHERE appointmentId = ?";
    // One bind slot for the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and appointmentId = NULL is never true in SQL. The Single then
    // always fails with EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<Appointment>() {
      @Override
      public Appointment call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
          final int _cursorIndexOfAppointmentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentAt");
          final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
          final int _cursorIndexOfDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor");
          final int _cursorIndexOfCause = CursorUtil.getColumnIndexOrThrow(_cursor, "cause");
          final int _cursorIndexOfHospitalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hn");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfPrepare = CursorUtil.getColumnIndexOrThrow(_cursor, "prepare");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfAppointmentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_loc");
          final int _cursorIndexOfAppointmentTel = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_tel");
          final Appointment _result;
          // Only the first row is read; any further rows are ignored.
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
          // A missing row is reported as an EmptyResultSetException error rather than a null
          // value, because a Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query and its bound id once the callable is collected, not after each
      // run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Removes appointments dated before today.
  @Override
  public void removeAll() {
    // Deletes history rows with the same acquire, transaction and release order as deleteAll, and
    // leaves today-or-later appointments in place.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveHistory.release(_stmt);
    }
  }
}
