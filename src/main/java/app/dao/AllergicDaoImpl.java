package app.dao;

import android.database.Cursor;

import app.data.convert.RecordConverter;
import app.data.model.Allergy;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes the Allergic table. Each write puts g() in a finally block, so it runs even
 * when the write throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AllergicDaoImpl implements AllergicDao {
    private final RoomDatabase database;

    private final q0.a_2<Allergy> insertAdapter;

    private final q0.e_2 deleteAdapter;

    public AllergicDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new q0.a_2<Allergy>(database) {
            @Override
            public String d() {
                // INSERT OR REPLACE overwrites a conflicting row. The column order fixes parameter
                // indexes 1 to 9 in g() below.
                return "INSERT OR REPLACE INTO `Allergic` (`allergicId`,`hn`,`generic`,`allergicType`,`allergicStrength`,`allergicName`,`allergicSymptom`,`allergicAt`,`lastdate`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // A null field is bound as NULL, and each index follows the column list above.
            @Override
            public void g(final u0.f_2 statement, final Allergy entity) {
                if (entity.getAllergicId() == null) {
                    statement.z(1);
                } else {
                    statement.p(1, entity.getAllergicId());
                }
                if (entity.getHn() == null) {
                    statement.z(2);
                } else {
                    statement.p(2, entity.getHn());
                }
                if (entity.getGeneric() == null) {
                    statement.z(3);
                } else {
                    statement.p(3, entity.getGeneric());
                }
                if (entity.getAllergicType() == null) {
                    statement.z(4);
                } else {
                    statement.p(4, entity.getAllergicType());
                }
                if (entity.getAllergicStrength() == null) {
                    statement.z(5);
                } else {
                    statement.p(5, entity.getAllergicStrength());
                }
                if (entity.getAllergicName() == null) {
                    statement.z(6);
                } else {
                    statement.p(6, entity.getAllergicName());
                }
                if (entity.getAllergicSymptom() == null) {
                    statement.z(7);
                } else {
                    statement.p(7, entity.getAllergicSymptom());
                }
                // Both dates are stored as text from RecordConverter.toText, and a null result is
                // stored as NULL.
                final String _tmp = RecordConverter.toText(entity.getAllergicAt());
                if (_tmp == null) {
                    statement.z(8);
                } else {
                    statement.p(8, _tmp);
                }
                final String _tmp_1 = RecordConverter.toText(entity.getLastdate());
                if (_tmp_1 == null) {
                    statement.z(9);
                } else {
                    statement.p(9, _tmp_1);
                }
            }
        };
        this.deleteAdapter = new q0.e_2(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM Allergic";
                return _query;
            }
        };
    }

    @Override
    public List<Long> insertAll(final List<Allergy> items) {
        // t() is reached only if insertAll returns. g() runs on every path.
        database.b();
        database.c();
        try {
            final List<Long> _result = insertAdapter.i(items);
            database.t();
            return _result;
        } finally {
            database.g();
        }
    }

    @Override
    public y6.f_2<Integer> count() {
        // COUNT(column) skips NULL values, so rows with a null allergicId are not counted.
        final String _sql = "SELECT COUNT(allergicId) FROM Allergic";
        final q0.c_2 _statement = q0.c_2.e(_sql, 0);
        // The query runs each time the Callable is called, not when count() is called.
        return q0.d_2.a(new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = t0.c_2.b(database, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT with no GROUP BY always yields exactly one non-null row, so the null
                    // branches below only matter if that row is missing.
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
                    // An empty or null result raises EmptyResultSetException instead of returning
                    // null.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.b());
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when the exception above is thrown.
                    _cursor.close();
                }
            }

            // _statement gets P() only on finalization, not after call(), because call() may run
            // more than once.
            @Override
            protected void finalize() {
                _statement.P();
            }
        });
    }

    @Override
    public void deleteAll() {
        database.b();
        // The statement is taken before try and handed back through f() after g(), on every path.
        final u0.f_2 _stmt = deleteAdapter.a();
        database.c();
        try {
            _stmt.v();
            database.t();
        } finally {
            database.g();
            deleteAdapter.f(_stmt);
        }
    }

    @Override
    public o0.c_2.c_3<Integer, Allergy> pageAllSorted() {
        // Codes are ranked by fixed lists, and any other code or NULL gets the last rank (type 8,
        // strength 4). For example, a row with type 'FA' and strength 'MI' ranks (2,3) and comes
        // before type 'EA' with strength 'SV' at (3,1). A new code needs its own WHEN branch here,
        // or it falls to the last rank. Within equal ranks, the latest allergicAt comes first and
        // then allergicName breaks ties.
        final String _sql = "SELECT * , CASE allergicType WHEN 'DA' THEN 1 WHEN 'FA' THEN 2 WHEN 'EA' THEN 3 WHEN 'LA' THEN 4 WHEN 'AA' THEN 5 WHEN 'PA' THEN 6 WHEN 'MA' THEN 7 ELSE 8 END typeSort , CASE allergicStrength WHEN 'SV' THEN 1 WHEN 'MO' THEN 2 WHEN 'MI' THEN 3 ELSE 4 END strengthSort FROM Allergic ORDER BY typeSort ASC , strengthSort ASC , datetime(allergicAt) DESC , allergicName ASC";
        final q0.c_2 _statement = q0.c_2.e(_sql, 0);
        return new o0.c_2.c_3<Integer, Allergy>() {
            @Override
            public s0.a_2<Allergy> b() {
                return new s0.a_2<Allergy>(database, _statement, false, "Allergic") {

                    @Override
                    protected List<Allergy> o(final Cursor cursor) {
                        // Lookup by name ignores the extra typeSort and strengthSort columns,
                        // which are never copied into Allergy.
                        final int _cursorIndexOfAllergicId = t0.b_2.c(cursor, "allergicId");
                        final int _cursorIndexOfHn = t0.b_2.c(cursor, "hn");
                        final int _cursorIndexOfGeneric = t0.b_2.c(cursor, "generic");
                        final int _cursorIndexOfAllergicType = t0.b_2.c(cursor, "allergicType");
                        final int _cursorIndexOfAllergicStrength = t0.b_2.c(cursor, "allergicStrength");
                        final int _cursorIndexOfAllergicName = t0.b_2.c(cursor, "allergicName");
                        final int _cursorIndexOfAllergicSymptom = t0.b_2.c(cursor, "allergicSymptom");
                        final int _cursorIndexOfAllergicAt = t0.b_2.c(cursor, "allergicAt");
                        final int _cursorIndexOfLastdate = t0.b_2.c(cursor, "lastdate");
                        // Presized to the cursor's row count.
                        final List<Allergy> _result = new ArrayList<Allergy>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final Allergy _item;
                            _item = new Allergy();
                            final String _tmpAllergicId;
                            _tmpAllergicId = cursor.getString(_cursorIndexOfAllergicId);
                            _item.setAllergicId(_tmpAllergicId);
                            final String _tmpHn;
                            _tmpHn = cursor.getString(_cursorIndexOfHn);
                            _item.setHn(_tmpHn);
                            final String _tmpGeneric;
                            _tmpGeneric = cursor.getString(_cursorIndexOfGeneric);
                            _item.setGeneric(_tmpGeneric);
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
                            _item.setAllergicAt(RecordConverter.fromString(cursor.getString(_cursorIndexOfAllergicAt)));
                            _item.setLastdate(RecordConverter.fromString(cursor.getString(_cursorIndexOfLastdate)));
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
