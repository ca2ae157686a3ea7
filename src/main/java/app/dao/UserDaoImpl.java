/*
 * Writes patient profile rows to the User table and relative rows to the Relative table, and reads
 * them back, through a RoomDatabase passed to the constructor. Writes go through two insertion
 * adapters and one shared DELETE statement, each run inside its own transaction, and each
 * adapter's SQL text and bind method must agree column by column. Reads map cursor rows to
 * PatientProfile objects by column name. listSummaries first collects the user ids of the User
 * rows, then calls loadRelatives to fill one relatives list per id, and only then builds the
 * result that pairs the first profile with its list. Results come back as plain values, as a
 * LiveData that re-queries when User changes, or as RxJava Singles that fail with
 * EmptyResultSetException when the table is empty.
 */
package app.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.CodeConverter;
import app.data.convert.RecordConverter;
import io.reactivex.Single;
import app.data.model.Patient;
import app.data.model.PatientProfile;
import app.data.model.ProfileWithRelatives;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements RecordDao over a single RoomDatabase. The insert adapters and the delete statement
 * are built once in the constructor and reused by every later call, so the class keeps no per-call
 * state in fields.
 */
public final class UserDaoImpl implements RecordDao {

    /**
     * The database that every query, transaction and invalidation-tracker call goes through. It is
     * final, so all members work against the same database for the life of this object.
     */
    private final RoomDatabase database;

    /**
     * Writes one PatientProfile as one User row with INSERT OR REPLACE. Only insert uses it.
     */
    private final EntityInsertionAdapter<PatientProfile> userInsertionAdapter;

    /**
     * Writes each Patient as one Relative row with INSERT OR REPLACE. Only insertAll uses it.
     */
    private final EntityInsertionAdapter<Patient> relativeInsertionAdapter;

    /**
     * Reusable DELETE statement for the User table. A caller must acquire it and release it when
     * done, as deleteAll does, so later calls can reuse it.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only the SQL text and binding rules are set up here. No rows are written or removed until a
     * DAO method uses these objects.
     */
    public UserDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.userInsertionAdapter = new EntityInsertionAdapter<PatientProfile>(database) {
            @Override
            public String createQuery() {
                // Nineteen columns, each matched by position to a bind call below, so adding or
                // moving a column means changing both places. With OR REPLACE, a new row that
                // clashes with an existing one on a unique key replaces that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `User` (`userId`,`personalToken`,`citizenId`,`hn`,`username`,`email`,`phoneNumber`,`initial`,`firstname`,`middlename`,`lastname`,`status`,`isNotification`,`isNotificationQueue`,`lastdate`,`bloodgroup`,`isVerifyEmail`,`isVerifyMobile`,`profileImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final PatientProfile entity) {
                // Each nullable string is bound either as NULL or as text at its 1-based position.
                // Position 1 is userId, which matches the first column named in createQuery.
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                if (entity.getPersonalToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPersonalToken());
                }
                if (entity.getCitizenId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCitizenId());
                }
                if (entity.getHn() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getHn());
                }
                if (entity.getUsername() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUsername());
                }
                // getIgnoreEmail fills the email column (position 6), and getIgnorePhoneNumber
                // fills the phoneNumber column (position 7). The readers below map those two
                // columns back to the same properties.
                if (entity.getIgnoreEmail() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getIgnoreEmail());
                }
                if (entity.getIgnorePhoneNumber() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getIgnorePhoneNumber());
                }
                if (entity.getInitial() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getInitial());
                }
                if (entity.getFirstname() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getFirstname());
                }
                if (entity.getMiddlename() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getMiddlename());
                }
                if (entity.getLastname() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getLastname());
                }
                // status is stored as the integer that CodeConverter.toCode returns. The readers
                // convert it back with CodeConverter.fromCode, so a value round-trips only while
                // the two conversions agree.
                statement.bindLong(12, CodeConverter.toCode(entity.getStatus()));
                // getEmailAllowed goes to isNotification and getPhoneAllowed goes to
                // isNotificationQueue, each as 1 or 0. Both getters return boxed Booleans that are
                // unboxed with booleanValue, so neither may be null when a profile is inserted.
                statement.bindLong(13, entity.getEmailAllowed().booleanValue() ? 1 : 0);
                statement.bindLong(14, entity.getPhoneAllowed().booleanValue() ? 1 : 0);
                // RecordConverter.toText turns the last date into text, and a null result is
                // stored as NULL. The readers reverse this with RecordConverter.fromString.
                final String tmp = RecordConverter.toText(entity.getLastDate());
                if (tmp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, tmp);
                }
                if (entity.getBloodGroup() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getBloodGroup());
                }
                // The verification flags are primitive booleans, so they always bind as 1 or 0 and
                // never as NULL.
                statement.bindLong(17, entity.isEmailVerified() ? 1 : 0);
                statement.bindLong(18, entity.isPhoneVerified() ? 1 : 0);
                if (entity.getProfileImageUrl() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getProfileImageUrl());
                }
            }
        };
        this.relativeInsertionAdapter = new EntityInsertionAdapter<Patient>(database) {
            @Override
            public String createQuery() {
                // Eight columns. nullif(?, 0) writes a row number of 0 into id as NULL instead of
                // 0, while any other row number is written as given.
                return "INSERT OR REPLACE INTO `Relative` (`id`,`firstname`,`lastname`,`initial`,`status`,`phoneNumber`,`lastdate`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Patient entity) {
                // The row number is always bound as a number, 0 included, because the nullif in
                // the SQL handles the 0 case. For example, a Patient with row number 0 is stored
                // with a NULL id, while one with row number 5 is stored with id 5.
                statement.bindLong(1, entity.getRowNumber());
                if (entity.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFirstName());
                }
                if (entity.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLastName());
                }
                if (entity.getInitial() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getInitial());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getStatus());
                }
                if (entity.getPhoneNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPhoneNumber());
                }
                if (entity.getLastDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLastDate());
                }
                // userId links a relative to its User row. loadRelatives groups the relatives it
                // reads by this column.
                if (entity.getUserId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUserId());
                }
            }
        };
        // Removes every row of User. This statement itself does not touch Relative rows.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final StringBuilder _query = new StringBuilder();
                _query.append("DELETE FROM User");
                return _query.toString();
            }
        };
    }

    /**
     * Fills each list in the map with the Relative rows whose userId equals that list's key. The
     * caller supplies the keys with empty lists, and the lists are filled in place, so nothing is
     * returned. Rows whose userId is not a key are skipped.
     */
    private void loadRelatives(
            final ArrayMap<String, ArrayList<Patient>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // With no keys there is nothing to look up, so no query runs and the lists stay as given.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks of 999 keys
        if (_map.size() > 999) {
            // Each chunk is a new map that holds the caller's own list objects, so relatives added
            // during a recursive call land in the original map's lists. With 2500 keys, the loop
            // recurses with 999 keys, then 999 more, and after the loop with the remaining 502.
            // Each chunk is at most 999, so it takes the query path below.
            ArrayMap<String, ArrayList<Patient>> _tmpInnerMap = new ArrayMap<String, ArrayList<Patient>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Once a chunk reaches 999 keys it is loaded immediately and a fresh chunk map is
                // started.
                if (_tmpIndex == 999) {
                    loadRelatives(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<Patient>>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last partial chunk. With exactly 1998 keys, _tmpIndex is 0 here, so no
            // call is made with an empty chunk.
            if (_tmpIndex > 0) {
                loadRelatives(_tmpInnerMap);
            }
            return;
        }
        // Builds one IN list with one placeholder per key. For example, three keys give WHERE
        // `userId` IN (?,?,?). The keys are bound as parameters rather than pasted into the SQL.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`firstname`,`lastname`,`initial`,`status`,`phoneNumber`,`lastdate`,`userId` FROM `Relative` WHERE `userId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the key count because the query has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as NULL. An SQL IN comparison with NULL never evaluates to true,
            // so that key's list stays empty.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // This opens no transaction of its own. listSummaries calls it while its own transaction
        // is open.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // The grouping column is required. If the cursor lacks it, no row can be matched to a
            // list, so the method returns early, and the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // The remaining columns are looked up as optional. A missing one has index -1, and the
            // guarded setter below is then skipped, so that Patient field keeps whatever value a
            // new Patient holds.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfFirstname = CursorUtil.getColumnIndex(_cursor, "firstname");
            final int _cursorIndexOfLastname = CursorUtil.getColumnIndex(_cursor, "lastname");
            final int _cursorIndexOfInitial = CursorUtil.getColumnIndex(_cursor, "initial");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(_cursor, "phoneNumber");
            final int _cursorIndexOfLastDate = CursorUtil.getColumnIndex(_cursor, "lastdate");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                // Rows with a null userId, and rows whose userId has no list in the map, add
                // nothing.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<Patient> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Patient _item_1;
                        _item_1 = new Patient();
                        // The id is read with getInt into the row number, the same value insertAll
                        // binds at position 1.
                        if (_cursorIndexOfId != -1) {
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfId);
                            _item_1.setRowNumber(_tmp);
                        }
                        if (_cursorIndexOfFirstname != -1) {
                            final String _tmp_1;
                            _tmp_1 = _cursor.getString(_cursorIndexOfFirstname);
                            _item_1.setFirstName(_tmp_1);
                        }
                        if (_cursorIndexOfLastname != -1) {
                            final String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfLastname);
                            _item_1.setLastName(_tmp_2);
                        }
                        if (_cursorIndexOfInitial != -1) {
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfInitial);
                            _item_1.setInitial(_tmp_3);
                        }
                        if (_cursorIndexOfStatus != -1) {
                            final String _tmp_4;
                            _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                            _item_1.setStatus(_tmp_4);
                        }
                        if (_cursorIndexOfPhoneNumber != -1) {
                            final String _tmp_5;
                            _tmp_5 = _cursor.getString(_cursorIndexOfPhoneNumber);
                            _item_1.setPhoneNumber(_tmp_5);
                        }
                        if (_cursorIndexOfLastDate != -1) {
                            final String _tmp_6;
                            _tmp_6 = _cursor.getString(_cursorIndexOfLastDate);
                            _item_1.setLastDate(_tmp_6);
                        }
                        if (_cursorIndexOfUserId != -1) {
                            final String _tmp_7;
                            _tmp_7 = _cursor.getString(_cursorIndexOfUserId);
                            _item_1.setUserId(_tmp_7);
                        }
                        // The Patient is appended to the shared list, so it is visible through the
                        // caller's map, and through the outer map when this is a chunk.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closing in finally releases the cursor on every path, including the early return
            // when userId is missing.
            _cursor.close();
        }
    }

    /**
     * Inserts or replaces one profile inside a transaction and returns the row id that
     * insertAndReturnId reports. setTransactionSuccessful runs only after the insert returns, so
     * if binding throws, for instance on a null email-allowed flag, endTransaction rolls the write
     * back.
     */
    @Override
    public long insert(final PatientProfile user) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it throws before any work is done.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final long _result = this.userInsertionAdapter.insertAndReturnId(user);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and handed back in the finally
        // after endTransaction. It is therefore released even when the delete throws, and later
        // deleteAll calls can reuse it.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // The count of deleted rows that executeUpdateDelete returns is not used, so the
            // method gives no sign of how many profiles were removed.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Inserts or replaces every Patient in one transaction, so either all rows are written or, if
     * any bind or insert fails, none are. Returns the row ids in the same order as the input list.
     */
    @Override
    public List<Long> insertAll(final List<Patient> relativeList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final List<Long> _result = this.relativeInsertionAdapter.insertAndReturnIdsList(relativeList);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns a LiveData that reruns the query whenever the User table is invalidated. It delivers
     * the first User row as a PatientProfile, or null when the table is empty. The false flag
     * means each run is not wrapped in a transaction.
     */
    @Override
    public LiveData<PatientProfile> observeAll() {
        // limit 1 keeps a single row. With no ORDER BY, SQLite decides which row comes first.
        final String _sql = "SELECT * FROM User limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only User is watched, so changes to Relative alone do not produce a new value.
        return this.database.getInvalidationTracker().createLiveData(new String[] {
            "User"
        }, false, new Callable<PatientProfile>() {
            @Override
            public PatientProfile call() {
                final Cursor _cursor = DBUtil.query(UserDaoImpl.this.database, _statement, false, null);
                try {
                    // getColumnIndexOrThrow turns a missing column into an exception, unlike the
                    // optional lookups in loadRelatives. The User table therefore must have all
                    // nineteen columns.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfPersonalToken = CursorUtil.getColumnIndexOrThrow(_cursor, "personalToken");
                    final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenId");
                    final int _cursorIndexOfHn = CursorUtil.getColumnIndexOrThrow(_cursor, "hn");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
                    final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
                    final int _cursorIndexOfMiddlename = CursorUtil.getColumnIndexOrThrow(_cursor, "middlename");
                    final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIsNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotification");
                    final int _cursorIndexOfIsNotificationQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationQueue");
                    final int _cursorIndexOfLastdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastdate");
                    final int _cursorIndexOfBloodgroup = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodgroup");
                    final int _cursorIndexOfIsVerifyEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifyEmail");
                    final int _cursorIndexOfIsVerifyMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifyMobile");
                    final int _cursorIndexOfProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImageUrl");
                    final PatientProfile _result;
                    // An empty table yields null rather than an exception, and observers of the
                    // LiveData then receive null.
                    if (_cursor.moveToFirst()) {
                        final boolean _tmpIsNotification;
                        final boolean _tmpIsNotificationQueue;
                        final boolean _tmpIsVerifyEmail;
                        final boolean _tmpIsVerifyMobile;
                        _result = new PatientProfile();
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _result.setUserId(_tmpUserId);
                        final String _tmpPersonalToken;
                        _tmpPersonalToken = _cursor.getString(_cursorIndexOfPersonalToken);
                        _result.setPersonalToken(_tmpPersonalToken);
                        final String _tmpCitizenId;
                        _tmpCitizenId = _cursor.getString(_cursorIndexOfCitizenId);
                        _result.setCitizenId(_tmpCitizenId);
                        final String _tmpHn;
                        _tmpHn = _cursor.getString(_cursorIndexOfHn);
                        _result.setHn(_tmpHn);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        _result.setUsername(_tmpUsername);
                        final String _tmpIgnoreEmail;
                        // The email column is read into ignoreEmail and the phoneNumber column
                        // into ignorePhoneNumber, mirroring the binding in the insert adapter.
                        _tmpIgnoreEmail = _cursor.getString(_cursorIndexOfEmail);
                        _result.setIgnoreEmail(_tmpIgnoreEmail);
                        final String _tmpIgnorePhoneNumber;
                        _tmpIgnorePhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        _result.setIgnorePhoneNumber(_tmpIgnorePhoneNumber);
                        final String _tmpInitial;
                        _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
                        _result.setInitial(_tmpInitial);
                        final String _tmpFirstname;
                        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
                        _result.setFirstname(_tmpFirstname);
                        final String _tmpMiddlename;
                        _tmpMiddlename = _cursor.getString(_cursorIndexOfMiddlename);
                        _result.setMiddlename(_tmpMiddlename);
                        final String _tmpLastname;
                        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
                        _result.setLastname(_tmpLastname);
                        // The stored integer goes through CodeConverter.fromCode, the reverse of
                        // the toCode call made on insert.
                        _result.setStatus(CodeConverter.fromCode(_cursor.getInt(_cursorIndexOfStatus)));
                        // Any non-zero integer becomes true. isNotification maps to emailAllowed
                        // and isNotificationQueue maps to phoneAllowed, the same pairing used on
                        // insert.
                        _tmpIsNotification = _cursor.getInt(_cursorIndexOfIsNotification) != 0;
                        _result.setEmailAllowed(_tmpIsNotification);
                        _tmpIsNotificationQueue = _cursor.getInt(_cursorIndexOfIsNotificationQueue) != 0;
                        _result.setPhoneAllowed(_tmpIsNotificationQueue);
                        // The text column goes through RecordConverter.fromString, the reverse of
                        // RecordConverter.toText on insert.
                        _result.setLastDate(RecordConverter.fromString(_cursor.getString(_cursorIndexOfLastdate)));
                        final String _tmpBloodgroup;
                        _tmpBloodgroup = _cursor.getString(_cursorIndexOfBloodgroup);
                        _result.setBloodGroup(_tmpBloodgroup);
                        _tmpIsVerifyEmail = _cursor.getInt(_cursorIndexOfIsVerifyEmail) != 0;
                        _result.setEmailVerified(_tmpIsVerifyEmail);
                        _tmpIsVerifyMobile = _cursor.getInt(_cursorIndexOfIsVerifyMobile) != 0;
                        _result.setPhoneVerified(_tmpIsVerifyMobile);
                        final String _tmpProfileImageUrl;
                        _tmpProfileImageUrl = _cursor.getString(_cursorIndexOfProfileImageUrl);
                        _result.setProfileImageUrl(_tmpProfileImageUrl);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query object lives as long as this callable, because the LiveData may rerun it
            // at any time. It is released only when the callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns a Single that reads the first User row together with its Relative rows. All reads
     * share one transaction, so the profile and its relatives come from the same database state.
     * An empty User table makes the Single fail with EmptyResultSetException.
     */
    @Override
    public Single<ProfileWithRelatives> listSummaries() {
        final String _sql = "SELECT * FROM User limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<ProfileWithRelatives>() {
            @Override
            public ProfileWithRelatives call() {
                // The transaction is opened before the query and ended in the outer finally. It is
                // marked successful only when a result exists; since this method only reads,
                // ending it without success discards no writes.
                UserDaoImpl.this.database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(UserDaoImpl.this.database, _statement, true, null);
                    try {
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                        final int _cursorIndexOfPersonalToken = CursorUtil.getColumnIndexOrThrow(_cursor, "personalToken");
                        final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenId");
                        final int _cursorIndexOfHn = CursorUtil.getColumnIndexOrThrow(_cursor, "hn");
                        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                        final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
                        final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
                        final int _cursorIndexOfMiddlename = CursorUtil.getColumnIndexOrThrow(_cursor, "middlename");
                        final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfIsNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotification");
                        final int _cursorIndexOfIsNotificationQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationQueue");
                        final int _cursorIndexOfLastdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastdate");
                        final int _cursorIndexOfBloodgroup = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodgroup");
                        final int _cursorIndexOfIsVerifyEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifyEmail");
                        final int _cursorIndexOfIsVerifyMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifyMobile");
                        final int _cursorIndexOfProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImageUrl");
                        // Maps each distinct non-null userId to one empty list, which
                        // loadRelatives fills later. Because the query has limit 1, it holds at
                        // most one key.
                        final ArrayMap<String, ArrayList<Patient>> _collectionRelatives = new ArrayMap<String, ArrayList<Patient>>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                final String _tmpKey;
                                _tmpKey = _cursor.getString(_cursorIndexOfUserId);
                                ArrayList<Patient> _tmpRelation = _collectionRelatives.get(_tmpKey);
                                // Only the first sighting of an id creates its list, so repeated
                                // ids share one list and their relatives are loaded once.
                                if (_tmpRelation == null) {
                                    _tmpRelation = new ArrayList<Patient>();
                                    _collectionRelatives.put(_tmpKey, _tmpRelation);
                                }
                            }
                        }
                        // Rewinds the cursor after the key pass so the row can be read again.
                        _cursor.moveToPosition(-1);
                        // This must run after the key pass and before the result is built, so the
                        // list attached below already holds the relatives.
                        loadRelatives(_collectionRelatives);
                        final ProfileWithRelatives _result;
                        if (_cursor.moveToFirst()) {
                            final List<Patient> _tmpRelatives;
                            final PatientProfile _tmpProfile;
                            // The profile stays null when every column of the row is null
                            if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfPersonalToken) && _cursor.isNull(_cursorIndexOfCitizenId) && _cursor.isNull(_cursorIndexOfHn) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfInitial) && _cursor.isNull(_cursorIndexOfFirstname) && _cursor.isNull(_cursorIndexOfMiddlename) && _cursor.isNull(_cursorIndexOfLastname) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsNotification) && _cursor.isNull(_cursorIndexOfIsNotificationQueue) && _cursor.isNull(_cursorIndexOfLastdate) && _cursor.isNull(_cursorIndexOfBloodgroup) && _cursor.isNull(_cursorIndexOfIsVerifyEmail) && _cursor.isNull(_cursorIndexOfIsVerifyMobile) && _cursor.isNull(_cursorIndexOfProfileImageUrl))) {
                                // Same conversions as observeAll: string columns are copied as
                                // they are, and a flag is true only when its integer is non-zero.
                                final boolean _tmpIsNotification;
                                final boolean _tmpIsNotificationQueue;
                                final boolean _tmpIsVerifyEmail;
                                final boolean _tmpIsVerifyMobile;
                                final String _tmpUserId;
                                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                                final String _tmpPersonalToken;
                                _tmpPersonalToken = _cursor.getString(_cursorIndexOfPersonalToken);
                                final String _tmpCitizenId;
                                _tmpCitizenId = _cursor.getString(_cursorIndexOfCitizenId);
                                final String _tmpHn;
                                _tmpHn = _cursor.getString(_cursorIndexOfHn);
                                final String _tmpUsername;
                                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                                final String _tmpIgnoreEmail;
                                _tmpIgnoreEmail = _cursor.getString(_cursorIndexOfEmail);
                                final String _tmpIgnorePhoneNumber;
                                _tmpIgnorePhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                                final String _tmpInitial;
                                _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
                                final String _tmpFirstname;
                                _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
                                final String _tmpMiddlename;
                                _tmpMiddlename = _cursor.getString(_cursorIndexOfMiddlename);
                                final String _tmpLastname;
                                _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
                                _tmpIsNotification = _cursor.getInt(_cursorIndexOfIsNotification) != 0;
                                _tmpIsNotificationQueue = _cursor.getInt(_cursorIndexOfIsNotificationQueue) != 0;
                                final String _tmpBloodgroup;
                                _tmpBloodgroup = _cursor.getString(_cursorIndexOfBloodgroup);
                                _tmpIsVerifyEmail = _cursor.getInt(_cursorIndexOfIsVerifyEmail) != 0;
                                _tmpIsVerifyMobile = _cursor.getInt(_cursorIndexOfIsVerifyMobile) != 0;
                                final String _tmpProfileImageUrl;
                                _tmpProfileImageUrl = _cursor.getString(_cursorIndexOfProfileImageUrl);
                                _tmpProfile = new PatientProfile();
                                _tmpProfile.setUserId(_tmpUserId);
                                _tmpProfile.setPersonalToken(_tmpPersonalToken);
                                _tmpProfile.setCitizenId(_tmpCitizenId);
                                _tmpProfile.setHn(_tmpHn);
                                _tmpProfile.setUsername(_tmpUsername);
                                _tmpProfile.setIgnoreEmail(_tmpIgnoreEmail);
                                _tmpProfile.setIgnorePhoneNumber(_tmpIgnorePhoneNumber);
                                _tmpProfile.setInitial(_tmpInitial);
                                _tmpProfile.setFirstname(_tmpFirstname);
                                _tmpProfile.setMiddlename(_tmpMiddlename);
                                _tmpProfile.setLastname(_tmpLastname);
                                // status goes through CodeConverter.fromCode and the last date
                                // through RecordConverter.fromString, as in the other readers.
                                _tmpProfile.setStatus(CodeConverter.fromCode(_cursor.getInt(_cursorIndexOfStatus)));
                                _tmpProfile.setEmailAllowed(_tmpIsNotification);
                                _tmpProfile.setPhoneAllowed(_tmpIsNotificationQueue);
                                _tmpProfile.setLastDate(RecordConverter.fromString(_cursor.getString(_cursorIndexOfLastdate)));
                                _tmpProfile.setBloodGroup(_tmpBloodgroup);
                                _tmpProfile.setEmailVerified(_tmpIsVerifyEmail);
                                _tmpProfile.setPhoneVerified(_tmpIsVerifyMobile);
                                _tmpProfile.setProfileImageUrl(_tmpProfileImageUrl);
                            } else {
                                _tmpProfile = null;
                            }
                            // The relatives list is looked up by the same userId key used when the
                            // map was filled.
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                final String _tmpKey_1;
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                                _tmpRelatives = _collectionRelatives.get(_tmpKey_1);
                            } else {
                                _tmpRelatives = null;
                            }
                            final List<Patient> _tmpRelativesInstance;
                            // When the userId is null, or the map has no entry for it, a new empty
                            // list is used, so setRelatives never receives null.
                            if (_tmpRelatives == null) {
                                _tmpRelativesInstance = new ArrayList<Patient>();
                            } else {
                                _tmpRelativesInstance = _tmpRelatives;
                            }
                            // The wrapper is created even when the profile is null. A row whose
                            // columns are all null therefore still yields a result with an empty
                            // relatives list rather than an error.
                            _result = new ProfileWithRelatives();
                            _result.setProfile(_tmpProfile);
                            _result.setRelatives(_tmpRelativesInstance);
                        } else {
                            _result = null;
                        }
                        // Only a missing row counts as empty. The exception propagates out of
                        // call, and RxRoom.createSingle reports it as an error on the Single; the
                        // transaction is then ended without being marked successful.
                        if (_result != null) {
                            UserDaoImpl.this.database.setTransactionSuccessful();
                            return _result;
                        } else {
                            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                        }
                    } finally {
                        // The cursor is closed in the inner finally, before the transaction is
                        // ended in the outer one.
                        _cursor.close();
                    }
                } finally {
                    UserDaoImpl.this.database.endTransaction();
                }
            }

            // The query object is held for as long as the Single may run the callable, and is
            // released only when the callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns a Single with the first row of the User table as a PatientProfile. Unlike
     * observeAll, an empty table is reported as EmptyResultSetException instead of null, and
     * unlike listSummaries, no transaction is opened and no relatives are loaded.
     */
    @Override
    public Single<PatientProfile> listAll() {
        // The SQL has no limit, but only moveToFirst is used, so exactly one profile is built
        // however many rows exist.
        final String _sql = "SELECT * FROM User";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<PatientProfile>() {
            @Override
            public PatientProfile call() {
                final Cursor _cursor = DBUtil.query(UserDaoImpl.this.database, _statement, false, null);
                try {
                    // Every column is required here too, so a missing one throws before any row is
                    // read.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfPersonalToken = CursorUtil.getColumnIndexOrThrow(_cursor, "personalToken");
                    final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenId");
                    final int _cursorIndexOfHn = CursorUtil.getColumnIndexOrThrow(_cursor, "hn");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
                    final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
                    final int _cursorIndexOfMiddlename = CursorUtil.getColumnIndexOrThrow(_cursor, "middlename");
                    final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIsNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotification");
                    final int _cursorIndexOfIsNotificationQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationQueue");
                    final int _cursorIndexOfLastdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastdate");
                    final int _cursorIndexOfBloodgroup = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodgroup");
                    final int _cursorIndexOfIsVerifyEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifyEmail");
                    final int _cursorIndexOfIsVerifyMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifyMobile");
                    final int _cursorIndexOfProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImageUrl");
                    final PatientProfile _result;
                    if (_cursor.moveToFirst()) {
                        final boolean _tmpIsNotification;
                        final boolean _tmpIsNotificationQueue;
                        final boolean _tmpIsVerifyEmail;
                        final boolean _tmpIsVerifyMobile;
                        _result = new PatientProfile();
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _result.setUserId(_tmpUserId);
                        final String _tmpPersonalToken;
                        _tmpPersonalToken = _cursor.getString(_cursorIndexOfPersonalToken);
                        _result.setPersonalToken(_tmpPersonalToken);
                        final String _tmpCitizenId;
                        _tmpCitizenId = _cursor.getString(_cursorIndexOfCitizenId);
                        _result.setCitizenId(_tmpCitizenId);
                        final String _tmpHn;
                        _tmpHn = _cursor.getString(_cursorIndexOfHn);
                        _result.setHn(_tmpHn);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        _result.setUsername(_tmpUsername);
                        final String _tmpIgnoreEmail;
                        // The email and phoneNumber columns are again read into ignoreEmail and
                        // ignorePhoneNumber, matching the insert binding.
                        _tmpIgnoreEmail = _cursor.getString(_cursorIndexOfEmail);
                        _result.setIgnoreEmail(_tmpIgnoreEmail);
                        final String _tmpIgnorePhoneNumber;
                        _tmpIgnorePhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        _result.setIgnorePhoneNumber(_tmpIgnorePhoneNumber);
                        final String _tmpInitial;
                        _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
                        _result.setInitial(_tmpInitial);
                        final String _tmpFirstname;
                        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
                        _result.setFirstname(_tmpFirstname);
                        final String _tmpMiddlename;
                        _tmpMiddlename = _cursor.getString(_cursorIndexOfMiddlename);
                        _result.setMiddlename(_tmpMiddlename);
                        final String _tmpLastname;
                        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
                        _result.setLastname(_tmpLastname);
                        // Same conversions as the other readers: status through
                        // CodeConverter.fromCode, each flag true only when non-zero, and the last
                        // date through RecordConverter.fromString.
                        _result.setStatus(CodeConverter.fromCode(_cursor.getInt(_cursorIndexOfStatus)));
                        _tmpIsNotification = _cursor.getInt(_cursorIndexOfIsNotification) != 0;
                        _result.setEmailAllowed(_tmpIsNotification);
                        _tmpIsNotificationQueue = _cursor.getInt(_cursorIndexOfIsNotificationQueue) != 0;
                        _result.setPhoneAllowed(_tmpIsNotificationQueue);
                        _result.setLastDate(RecordConverter.fromString(_cursor.getString(_cursorIndexOfLastdate)));
                        final String _tmpBloodgroup;
                        _tmpBloodgroup = _cursor.getString(_cursorIndexOfBloodgroup);
                        _result.setBloodGroup(_tmpBloodgroup);
                        _tmpIsVerifyEmail = _cursor.getInt(_cursorIndexOfIsVerifyEmail) != 0;
                        _result.setEmailVerified(_tmpIsVerifyEmail);
                        _tmpIsVerifyMobile = _cursor.getInt(_cursorIndexOfIsVerifyMobile) != 0;
                        _result.setPhoneVerified(_tmpIsVerifyMobile);
                        final String _tmpProfileImageUrl;
                        _tmpProfileImageUrl = _cursor.getString(_cursorIndexOfProfileImageUrl);
                        _result.setProfileImageUrl(_tmpProfileImageUrl);
                    } else {
                        _result = null;
                    }
                    // A null result, which means there was no row, becomes an
                    // EmptyResultSetException whose message includes the query text, and the
                    // Single reports it as an error.
                    if (_result != null) {
                        return _result;
                    } else {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                } finally {
                    // Closes the cursor whether mapping succeeds or throws.
                    _cursor.close();
                }
            }

            // As in the other Single, the query object is released only when this callable is
            // finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
