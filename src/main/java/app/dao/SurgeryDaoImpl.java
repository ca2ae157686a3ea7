/*
 * Stores and reads Surgery rows in the Surgery table through one RoomDatabase. The constructor
 * builds a reusable REPLACE insert and a plain delete, which insertAll and deleteAll run inside
 * transactions. Both read methods filter treatmentAt with a LIKE pattern the caller supplies.
 * pageByTreatmentAt returns a factory of paged data sources that map each cursor row back into a
 * Surgery, and countByTreatmentAt returns a Single that counts the matching rows. Dates cross to
 * text through RecordConverter.toText when bound and come back through fromString when read.
 */
package app.dao;

import android.database.Cursor;

import app.data.convert.RecordConverter;
import app.data.model.Surgery;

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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the Surgery table. Each write puts endTransaction() in a finally block, so it runs whether
 * the write succeeds or throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurgeryDaoImpl implements SurgeryDao {
    // Shared by all methods, so every query and transaction here runs on this one database.
    private final RoomDatabase database;

    // Created once and reused by each insertAll call; bind() fills the nine parameters for one
    // entity at a time.
    private final EntityInsertionAdapter<Surgery> insertAdapter;

    private final SharedSQLiteStatement deleteAdapter;

    public SurgeryDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Surgery>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a conflicting row, so inserting the same records
                // again updates them instead of failing. The column order here fixes parameter
                // indexes 1 to 9 in bind(), so the two must change together.
                return "INSERT OR REPLACE INTO `Surgery` (`surgeryId`,`hn`,`an`,`surgeryAt`,`treatmentAt`,`icd9cm`,`icd9cmName`,`description`,`lastdate`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Surgery entity) {
                // Nullable String fields are bound with bindNull when null, so the column stores
                // SQL NULL; the same pattern repeats for each field.
                if (entity.getSurgeryId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSurgeryId());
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
                // surgeryAt, treatmentAt and lastdate are stored as RecordConverter text. The LIKE
                // filter and datetime() ordering work on that text, so a pattern must match the
                // toText format.
                final String _tmp = RecordConverter.toText(entity.getSurgeryAt());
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
                if (entity.getIcd9cm() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getIcd9cm());
                }
                if (entity.getIcd9cmName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getIcd9cmName());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getDescription());
                }
                final String _tmp_2 = RecordConverter.toText(entity.getLastDate());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_2);
                }
            }
        };
        // No parameters, so the one compiled delete can be acquired again by every deleteAll call.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Surgery";
                return _query;
            }
        };
    }

    @Override
    public DataSource.Factory<Integer, Surgery> pageByTreatmentAt(final String query) {
        // The caller supplies the wildcards: a pattern with no % or _ matches only equal text,
        // ignoring ASCII case, while "%" matches every non-NULL treatmentAt. A null query binds
        // NULL, and LIKE NULL never matches any row. Matches are ordered newest treatment first,
        // then by icd9cmName.
        final String _sql = "SELECT * FROM Surgery WHERE treatmentAt LIKE ? ORDER BY datetime(treatmentAt) DESC, icd9cmName ASC";
        // The parameter is bound here, once; every data source from this factory reuses the same
        // query and binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (query == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, query);
        }
        return new DataSource.Factory<Integer, Surgery>() {
            @Override
            public LimitOffsetDataSource<Surgery> create() {
                // The table name makes the data source invalidate itself when Surgery changes, so
                // the pager asks the factory for a new one; false means the page queries run
                // outside a transaction.
                return new LimitOffsetDataSource<Surgery>(database, _statement, false, "Surgery") {

                    @Override
                    protected List<Surgery> convertRows(final Cursor cursor) {
                        // Indexes are looked up by column name once per page;
                        // getColumnIndexOrThrow throws if the SELECT * result lacks a column.
                        final int _cursorIndexOfSurgeryId = CursorUtil.getColumnIndexOrThrow(cursor, "surgeryId");
                        final int _cursorIndexOfHn = CursorUtil.getColumnIndexOrThrow(cursor, "hn");
                        final int _cursorIndexOfAn = CursorUtil.getColumnIndexOrThrow(cursor, "an");
                        final int _cursorIndexOfSurgeryAt = CursorUtil.getColumnIndexOrThrow(cursor, "surgeryAt");
                        final int _cursorIndexOfTreatmentAt = CursorUtil.getColumnIndexOrThrow(cursor, "treatmentAt");
                        final int _cursorIndexOfIcd9cm = CursorUtil.getColumnIndexOrThrow(cursor, "icd9cm");
                        final int _cursorIndexOfIcd9cmName = CursorUtil.getColumnIndexOrThrow(cursor, "icd9cmName");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        final int _cursorIndexOfLastdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastdate");
                        // Pre-sized to the number of cursor rows, since each row becomes exactly
                        // one Surgery.
                        final List<Surgery> _result = new ArrayList<Surgery>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final Surgery _item;
                            _item = new Surgery();
                            final String _tmpSurgeryId;
                            _tmpSurgeryId = cursor.getString(_cursorIndexOfSurgeryId);
                            _item.setSurgeryId(_tmpSurgeryId);
                            final String _tmpHn;
                            _tmpHn = cursor.getString(_cursorIndexOfHn);
                            _item.setHospitalNumber(_tmpHn);
                            final String _tmpAn;
                            _tmpAn = cursor.getString(_cursorIndexOfAn);
                            _item.setAdmissionNumber(_tmpAn);
                            // Date columns are parsed back from their stored text with fromString,
                            // the reverse of toText in bind().
                            _item.setSurgeryAt(RecordConverter.fromString(cursor.getString(_cursorIndexOfSurgeryAt)));
                            _item.setTreatmentAt(RecordConverter.fromString(cursor.getString(_cursorIndexOfTreatmentAt)));
                            final String _tmpIcd9cm;
                            _tmpIcd9cm = cursor.getString(_cursorIndexOfIcd9cm);
                            _item.setIcd9cm(_tmpIcd9cm);
                            final String _tmpIcd9cmName;
                            _tmpIcd9cmName = cursor.getString(_cursorIndexOfIcd9cmName);
                            _item.setIcd9cmName(_tmpIcd9cmName);
                            final String _tmpDescription;
                            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            _item.setDescription(_tmpDescription);
                            _item.setLastDate(RecordConverter.fromString(cursor.getString(_cursorIndexOfLastdate)));
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public List<Long> insertAll(final List<Surgery> items) {
        // beginTransaction() runs before try, so endTransaction() is only reached once beginTransaction() has returned. setTransactionSuccessful() runs only after
        // insertAll returns without throwing.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // With REPLACE, a row that conflicts on a unique key is replaced rather than failing
            // the batch; the list gives one row id per item, in order.
            final List<Long> _result = insertAdapter.insertAndReturnIdsList(items);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is taken before try and handed back through release() in finally, after endTransaction(), on
        // both the success and the failure path.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            // Removes every Surgery row; the number of rows deleted is not used.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(_stmt);
        }
    }

    @Override
    public Single<Integer> countByTreatmentAt(final String query) {
        // Uses the same LIKE filter as pageByTreatmentAt, so with the same query the count matches
        // the total number of rows that can be paged.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(surgeryId) FROM Surgery WHERE treatmentAt LIKE ?", 1);
        if (query == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, query);
        }
        // COUNT always gives one row, so no match is 0.
        return RxRoom.createSingle(() -> {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
                // The result of moveToFirst() is not checked; this relies on the single COUNT row.
                // Unlike count() in AllergicDaoImpl, this Single never signals
                // EmptyResultSetException.
                _cursor.moveToFirst();
                return _cursor.getInt(0);
            } finally {
                _cursor.close();
            }
        });
    }
}
