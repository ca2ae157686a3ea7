/*
 * Writes Insurance records into the Privilege table through Room and can clear that table. The
 * constructor builds the upsert adapter and the shared delete statement once for the given
 * database, and later calls reuse both. Each public method opens and closes its own transaction.
 * The start date goes through DateConverter and is stored as an integer, not as text.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.DateConverter;
import app.data.model.Insurance;

public final class PrivilegeDaoImpl implements PrivilegeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Insurance> __insertAdapterOfInsurance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PrivilegeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfInsurance = new EntityInsertionAdapter<Insurance>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts with a stored one on a unique or primary
        // key replaces it, so saving a clashing record overwrites the old one. The seven
        // placeholders follow the listed column order, which bind() keeps.
        return "INSERT OR REPLACE INTO `Privilege` (`personid`,`maininscl`,`maininscl_name`,`subinscl_name`,`hsub_name`,`hmain_name`,`start_date`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Insurance entity) {
        // Each field goes to its column's position. Only non-null strings reach bindString, and
        // nulls are stored as SQL NULL.
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPersonId());
        }
        if (entity.getMainInsuranceCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMainInsuranceCode());
        }
        if (entity.getMainInsuranceName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMainInsuranceName());
        }
        if (entity.getSubInsuranceName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSubInsuranceName());
        }
        if (entity.getHospitalSubName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHospitalSubName());
        }
        if (entity.getHospitalMainName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHospitalMainName());
        }
        // The start date becomes a number through DateConverter.toLong and is bound with bindLong.
        // A null from the converter is stored as NULL.
        final Long _tmp = DateConverter.toLong(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Privilege";
        return _query;
      }
    };
  }

  @Override
  public long insertAndReturnId(final Insurance insurance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only when the insert returns without throwing. endTransaction() in finally runs either
      // way.
      final long _result = __insertAdapterOfInsurance.insertAndReturnId(insurance);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // This check runs first, before the statement is acquired, so if it throws, nothing is held
    // that needs releasing.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The shared statement is released in finally, after endTransaction(), so it is handed back even when the
      // delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
