package app.dao;

import android.database.Cursor;

import app.data.convert.RecordConverter;
import app.data.model.Surgery;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the Surgery table. Each write puts g() in a finally block, so it runs whether
 * the write succeeds or throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurgeryDaoImpl implements SurgeryDao {
    private final RoomDatabase database;

    private final q0.a_2<Surgery> insertAdapter;

    private final q0.e_2 deleteAdapter;

    public SurgeryDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new q0.a_2<Surgery>(database) {
            @Override
            public String d() {
                // INSERT OR REPLACE overwrites a conflicting row, so inserting the same records
                // again updates them instead of failing. The column order here fixes parameter
                // indexes 1 to 9 in g(), so the two must change together.
                return "INSERT OR REPLACE INTO `Surgery` (`surgeryId`,`hn`,`an`,`surgeryAt`,`treatmentAt`,`icd9cm`,`icd9cmName`,`description`,`lastdate`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Binds one entity per row. A null field is bound as NULL explicitly, and each index
            // follows the column list above.
            @Override
            public void g(final u0.f_2 statement, final Surgery entity) {
                if (entity.getSurgeryId() == null) {
                    statement.z(1);
                } else {
                    statement.p(1, entity.getSurgeryId());
                }
                if (entity.getHn() == null) {
                    statement.z(2);
                } else {
                    statement.p(2, entity.getHn());
                }
                if (entity.getAn() == null) {
                    statement.z(3);
                } else {
                    statement.p(3, entity.getAn());
                }
                // Date fields are stored as the text from RecordConverter.toText. A null result
                // from it is stored as NULL.
                final String _tmp = RecordConverter.toText(entity.getSurgeryAt());
                if (_tmp == null) {
                    statement.z(4);
                } else {
                    statement.p(4, _tmp);
                }
                final String _tmp_1 = RecordConverter.toText(entity.getTreatmentAt());
                if (_tmp_1 == null) {
                    statement.z(5);
                } else {
                    statement.p(5, _tmp_1);
                }
                if (entity.getIcd9cm() == null) {
                    statement.z(6);
                } else {
                    statement.p(6, entity.getIcd9cm());
                }
                if (entity.getIcd9cmName() == null) {
                    statement.z(7);
                } else {
                    statement.p(7, entity.getIcd9cmName());
                }
                if (entity.getDescription() == null) {
                    statement.z(8);
                } else {
                    statement.p(8, entity.getDescription());
                }
                final String _tmp_2 = RecordConverter.toText(entity.getLastdate());
                if (_tmp_2 == null) {
                    statement.z(9);
                } else {
                    statement.p(9, _tmp_2);
                }
            }
        };
        this.deleteAdapter = new q0.e_2(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM Surgery";
                return _query;
            }
        };
    }

    @Override
    public o0.c_2.c_3<Integer, Surgery> pageByTreatmentAt(final String query) {
        // A null query binds NULL, and LIKE NULL matches no row. datetime() sorts by parsed time,
        // not by raw text. Values it cannot parse become NULL and come last under DESC. Rows with
        // equal times are ordered by icd9cmName.
        final String _sql = "SELECT * FROM Surgery WHERE treatmentAt LIKE ? ORDER BY datetime(treatmentAt) DESC, icd9cmName ASC";
        // This one statement is built per call and shared by every source the returned factory
        // creates.
        final q0.c_2 _statement = q0.c_2.e(_sql, 1);
        if (query == null) {
            _statement.z(1);
        } else {
            _statement.p(1, query);
        }
        return new o0.c_2.c_3<Integer, Surgery>() {
            @Override
            public s0.a_2<Surgery> b() {
                return new s0.a_2<Surgery>(database, _statement, false, "Surgery") {

                    @Override
                    protected List<Surgery> o(final Cursor cursor) {
                        // Columns are found by name, so the column order of SELECT * does not
                        // matter.
                        final int _cursorIndexOfSurgeryId = t0.b_2.c(cursor, "surgeryId");
                        final int _cursorIndexOfHn = t0.b_2.c(cursor, "hn");
                        final int _cursorIndexOfAn = t0.b_2.c(cursor, "an");
                        final int _cursorIndexOfSurgeryAt = t0.b_2.c(cursor, "surgeryAt");
                        final int _cursorIndexOfTreatmentAt = t0.b_2.c(cursor, "treatmentAt");
                        final int _cursorIndexOfIcd9cm = t0.b_2.c(cursor, "icd9cm");
                        final int _cursorIndexOfIcd9cmName = t0.b_2.c(cursor, "icd9cmName");
                        final int _cursorIndexOfDescription = t0.b_2.c(cursor, "description");
                        final int _cursorIndexOfLastdate = t0.b_2.c(cursor, "lastdate");
                        // Presized to the cursor's row count to avoid regrowth.
                        final List<Surgery> _result = new ArrayList<Surgery>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final Surgery _item;
                            _item = new Surgery();
                            final String _tmpSurgeryId;
                            _tmpSurgeryId = cursor.getString(_cursorIndexOfSurgeryId);
                            _item.setSurgeryId(_tmpSurgeryId);
                            final String _tmpHn;
                            _tmpHn = cursor.getString(_cursorIndexOfHn);
                            _item.setHn(_tmpHn);
                            final String _tmpAn;
                            _tmpAn = cursor.getString(_cursorIndexOfAn);
                            _item.setAn(_tmpAn);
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
                            _item.setLastdate(RecordConverter.fromString(cursor.getString(_cursorIndexOfLastdate)));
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
        // c() runs before try, so g() is only reached once c() has returned. t() runs only after
        // insertAll returns without throwing.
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
    public void deleteAll() {
        // The statement is taken before try and handed back through f() in finally, after g(), on
        // both the success and the failure path.
        database.b();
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
}
