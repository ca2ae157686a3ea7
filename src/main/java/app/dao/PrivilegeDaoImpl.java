package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.DateConverter;
import app.data.model.Insurance;

/**
 * Writes Insurance entities into the Privilege table. The entity and table names differ.
 */
public final class PrivilegeDaoImpl implements PrivilegeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Insurance> __insertAdapterOfInsurance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PrivilegeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfInsurance = new EntityInsertionAdapter<Insurance>(__db) {
      @Override
      public String d() {
        // OR REPLACE overwrites a stored row that clashes on a primary key or unique column. The
        // seven placeholders follow the column list order.
        return "INSERT OR REPLACE INTO `Privilege` (`personid`,`maininscl`,`maininscl_name`,`subinscl_name`,`hsub_name`,`hmain_name`,`start_date`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Insurance entity) {
        if (entity.getPersonid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPersonid());
        }
        if (entity.getMaininscl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMaininscl());
        }
        if (entity.getMaininsclName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMaininsclName());
        }
        if (entity.getSubinsclName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSubinsclName());
        }
        if (entity.getHsubName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHsubName());
        }
        if (entity.getHmainName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHmainName());
        }
        // start_date is stored as an integer from DateConverter.toLong, not as text like the dates
        // in the other tables. A null result binds NULL.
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
      public String d() {
        final String _query = "DELETE FROM Privilege";
        return _query;
      }
    };
  }

  @Override
  public long insertAndReturnId(final Insurance insurance) {
    __db.b();
    __db.c();
    try {
      // t() is reached only when the insert returns without throwing. g() in finally runs either
      // way.
      final long _result = __insertAdapterOfInsurance.h(insurance);
      __db.t();
      return _result;
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.v();
      __db.t();
    } finally {
      // The shared statement is released in finally, after g(), so it is handed back even when the
      // delete throws.
      __db.g();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
