/*
 * Stores and reads Allergy rows in the Allergic table through one RoomDatabase. The constructor
 * builds two reusable statements: an insert whose createQuery() column order and bind() indexes
 * must match, and a plain delete. insertAll and deleteAll run those statements inside a
 * transaction on the shared database. count returns a Single that runs its query when subscribed,
 * and pageAllSorted returns a factory whose data sources page through one ranked query. Date
 * fields go through RecordConverter both ways: toText when binding and fromString when reading
 * rows back.
 */
package app.dao;

import android.database.Cursor;

import app.data.convert.RecordConverter;
import app.data.model.Allergy;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Single;

/**
 * Reads and writes the Allergic table. Each write puts endTransaction() in a finally block, so it runs even
 * when the write throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AllergicDaoImpl implements AllergicDao {
    // Every query, transaction and statement in this class goes through this one database.
    private final RoomDatabase database;

    // Built once in the constructor and reused by every insertAll call; bind() fills the statement
    // separately for each item in the list.
    private final EntityInsertionAdapter<Allergy> insertAdapter;

    // A SharedSQLiteStatement lets repeated deleteAll calls reuse one compiled statement; each
    // acquire() must be paired with release(), as deleteAll does.
    private final SharedSQLiteStatement deleteAdapter;

    public AllergicDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Allergy>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a conflicting row. The column order fixes parameter
                // indexes 1 to 9 in bind() below.
                return "INSERT OR REPLACE INTO `Allergic` (`allergicId`,`hn`,`generic`,`allergicType`,`allergicStrength`,`allergicName`,`allergicSymptom`,`allergicAt`,`lastdate`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Allergy entity) {
                // Each nullable String field follows the same pattern: a null value is bound with
                // bindNull, so the column gets SQL NULL instead of an error from bindString.
                if (entity.getAllergicId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAllergicId());
                }
                if (entity.getHospitalNumber() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getHospitalNumber());
                }
                if (entity.getGenericName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getGenericName());
                }
                if (entity.getAllergicType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAllergicType());
                }
                if (entity.getAllergicStrength() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAllergicStrength());
                }
                if (entity.getAllergicName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAllergicName());
                }
                if (entity.getAllergicSymptom() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAllergicSymptom());
                }
                // allergicAt is stored as text produced by RecordConverter.toText; pageAllSorted
                // applies datetime() to this text and reads it back with fromString, so the three
                // must agree on the format.
                final String _tmp = RecordConverter.toText(entity.getAllergicAt());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
                final String _tmp_1 = RecordConverter.toText(entity.getLastDate());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
            }
        };
        // Holds no parameters, so the same compiled statement can be run again on every deleteAll
        // call.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Allergic";
                return _query;
            }
        };
    }

    @Override
    public List<Long> insertAll(final List<Allergy> items) {
        // setTransactionSuccessful() is reached only if insertAll returns. endTransaction() runs on every path.
        database.assertNotSuspendingTransaction();
        // beginTransaction() is outside try, so endTransaction() is only called for a transaction
        // that actually began.
        database.beginTransaction();
        try {
            // The returned list has one row id per item, in the same order as items.
            final List<Long> _result = insertAdapter.insertAndReturnIdsList(items);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<Integer> count() {
        final String _sql = "SELECT COUNT(allergicId) FROM Allergic";
        // Takes a query object with zero bind arguments from Room's pool; finalize() below returns
        // it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() {
                // false means the cursor is used directly and not copied; the null argument means
                // no cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT yields exactly one row, so both null branches are defensive; if either
                    // one is taken, _result stays null.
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
                        // Thrown inside the callable, so a subscriber gets it through the Single's
                        // onError, not as a direct exception.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // _statement gets release() only on finalization, not after call(), because call() may run
            // more than once.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is taken before try and handed back through release() after endTransaction(), on every path.
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(_stmt);
        }
    }

    @Override
    public DataSource.Factory<Integer, Allergy> pageAllSorted() {
        // typeSort ranks allergicType 'DA' to 'MA' as 1 to 7 in the listed order, and strengthSort
        // ranks 'SV', 'MO', 'MI' as 1 to 3; any other value, NULL included, gets 8 or 4. For
        // example, a 'FA'/'MI' row gets ranks 2 and 3, so it sorts after every 'DA' row and after
        // any 'FA'/'MO' row. Rows that tie on both ranks are ordered by newest allergicAt first,
        // then by name. The two rank columns come back in the cursor but convertRows ignores them.
        final String _sql = "SELECT * , CASE allergicType WHEN 'DA' THEN 1 WHEN 'FA' THEN 2 WHEN 'EA' THEN 3 WHEN 'LA' THEN 4 WHEN 'AA' THEN 5 WHEN 'PA' THEN 6 WHEN 'MA' THEN 7 ELSE 8 END typeSort , CASE allergicStrength WHEN 'SV' THEN 1 WHEN 'MO' THEN 2 WHEN 'MI' THEN 3 ELSE 4 END strengthSort FROM Allergic ORDER BY typeSort ASC , strengthSort ASC , datetime(allergicAt) DESC , allergicName ASC";
        // Acquired once per call, so every data source the factory creates shares this same query
        // object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, Allergy>() {
            @Override
            public LimitOffsetDataSource<Allergy> create() {
                // The table name lets the data source watch Allergic for changes and invalidate
                // itself when it changes, so the pager then asks the factory for a fresh one;
                // false means the page queries are not run inside a transaction.
                return new LimitOffsetDataSource<Allergy>(database, _statement, false, "Allergic") {

                    @Override
                    protected List<Allergy> convertRows(final Cursor cursor) {
                        // Column indexes are looked up by name once per page, not once per row,
                        // and the lookup throws if a column is missing from the result.
                        final int _cursorIndexOfAllergicId = CursorUtil.getColumnIndexOrThrow(cursor, "allergicId");
                        final int _cursorIndexOfHn = CursorUtil.getColumnIndexOrThrow(cursor, "hn");
                        final int _cursorIndexOfGeneric = CursorUtil.getColumnIndexOrThrow(cursor, "generic");
                        final int _cursorIndexOfAllergicType = CursorUtil.getColumnIndexOrThrow(cursor, "allergicType");
                        final int _cursorIndexOfAllergicStrength = CursorUtil.getColumnIndexOrThrow(cursor, "allergicStrength");
                        final int _cursorIndexOfAllergicName = CursorUtil.getColumnIndexOrThrow(cursor, "allergicName");
                        final int _cursorIndexOfAllergicSymptom = CursorUtil.getColumnIndexOrThrow(cursor, "allergicSymptom");
                        final int _cursorIndexOfAllergicAt = CursorUtil.getColumnIndexOrThrow(cursor, "allergicAt");
                        final int _cursorIndexOfLastdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastdate");
                        // Sized to the page's row count, because each cursor row adds exactly one
                        // Allergy.
                        final List<Allergy> _result = new ArrayList<Allergy>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final Allergy _item;
                            _item = new Allergy();
                            final String _tmpAllergicId;
                            _tmpAllergicId = cursor.getString(_cursorIndexOfAllergicId);
                            _item.setAllergicId(_tmpAllergicId);
                            final String _tmpHn;
                            _tmpHn = cursor.getString(_cursorIndexOfHn);
                            _item.setHospitalNumber(_tmpHn);
                            final String _tmpGeneric;
                            _tmpGeneric = cursor.getString(_cursorIndexOfGeneric);
                            _item.setGenericName(_tmpGeneric);
                            final String _tmpAllergicType;
                            _tmpAllergicType = cursor.getString(_cursorIndexOfAllergicType);
                            _item.setAllergicType(_tmpAllergicType);
                            final String _tmpAllergicStrength;
                            _tmpAllergicStrength = cursor.getString(_cursorIndexOfAllergicStrength);
                            _item.setAllergicStrength(_tmpAllergicStrength);
                            final String _tmpAllergicName;
                            _tmpAllergicName = cursor.getString(_cursorIndexOfAllergicName);
                            _item.setAllergicName(_tmpAllergicName);
                            final String _tmpAllergicSymptom;
                            _tmpAllergicSymptom = cursor.getString(_cursorIndexOfAllergicSymptom);
                            _item.setAllergicSymptom(_tmpAllergicSymptom);
                            // Both date columns are turned back from stored text with fromString,
                            // the reverse of toText in bind().
                            _item.setAllergicAt(RecordConverter.fromString(cursor.getString(_cursorIndexOfAllergicAt)));
                            _item.setLastDate(RecordConverter.fromString(cursor.getString(_cursorIndexOfLastdate)));
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
