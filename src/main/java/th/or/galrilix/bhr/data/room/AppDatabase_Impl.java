/*
 * Defines the SQLite schema behind AppDatabase, checks an existing database file against it, and
 * hands out the DAO objects that read and write its tables. createOpenHelper wraps a
 * RoomOpenHelper.Delegate whose callbacks create, drop and validate the 16 tables, and passes it
 * to the helper factory from the DatabaseConfiguration. When the database opens, onOpen stores the
 * connection, switches on foreign keys and prepares the invalidation tracker, whose table list
 * comes from createInvalidationTracker. Each DAO getter builds its object on the first call,
 * passing this database, and keeps it in a volatile field so later calls return the same instance.
 */
package th.or.galrilix.bhr.data.room;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AllergicDao;
import app.dao.AllergicDaoImpl;
import app.dao.AppDatabaseImpl;
import app.dao.AppointmentDao;
import app.dao.AppointmentDaoImpl;
import app.dao.AppointmentRoomDao;
import app.dao.AppointmentRoomDaoImpl;
import app.dao.ClinicDao;
import app.dao.DiagnosisDaoImpl;
import app.dao.HistoryDao;
import app.dao.HistoryDaoImpl;
import app.dao.LabDao;
import app.dao.LabHeaderDao;
import app.dao.LabHeaderDaoImpl;
import app.dao.LastUpdateDao;
import app.dao.LastUpdateDaoImpl;
import app.dao.ListingDao;
import app.dao.MedicineDaoImpl;
import app.dao.PrivilegeDao;
import app.dao.PrivilegeDaoImpl;
import app.dao.RadiusDao;
import app.dao.RadiusDaoImpl;
import app.dao.RecordDao;
import app.dao.RecordDao2;
import app.dao.SettingDao;
import app.dao.ReferDao;
import app.dao.ReferDaoImpl;
import app.dao.SurgeryDao;
import app.dao.SurgeryDaoImpl;
import app.dao.UserDaoImpl;
import app.dao.VaccineDao;
import app.dao.VaccineDaoImpl;

/**
 * Implements the abstract parts of AppDatabase: the open helper, the invalidation tracker,
 * clearAllTables and one getter per DAO field. The table names in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables must stay in step, so adding or
 * renaming a table means changing all five places the same way.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each of the 16 volatile fields caches one DAO and stays null until its getter's first call.
   * volatile lets a getter read the field without taking the lock and still see a fully built
   * object that another thread stored inside the synchronized block.
   */
  private volatile AllergicDao _allergicDao;

  /**
   * Read and written only by getBranchDao.
   */
  private volatile ListingDao _listingDao;

  /**
   * Read and written only by getDoctorDao.
   */
  private volatile ClinicDao _clinicDao;

  /**
   * Read and written only by getPatientDao.
   */
  private volatile HistoryDao _historyDao;

  /**
   * Read and written only by getHistoryDao.
   */
  private volatile SurgeryDao _surgeryDao;

  /**
   * Read and written only by getProfileDao.
   */
  private volatile LastUpdateDao _lastUpdateDao;

  /**
   * Read and written only by getCacheDao.
   */
  private volatile RecordDao _recordDao;

  /**
   * Read and written only by getSettingDao.
   */
  private volatile SettingDao _clearDao;

  /**
   * Read and written only by getSyncDao.
   */
  private volatile VaccineDao _vaccineDao;

  /**
   * Read and written only by getVaccineDao.
   */
  private volatile ReferDao _referDao;

  /**
   * Read and written only by getQueueDao.
   */
  private volatile RadiusDao _radiusDao;

  /**
   * Read and written only by getNotificationDao.
   */
  private volatile AppointmentDao _appointmentDao;

  /**
   * Read and written only by getAppointmentDao.
   */
  private volatile PrivilegeDao _privilegeDao;

  /**
   * Read and written only by getReminderDao.
   */
  private volatile RecordDao2 _recordDao2;

  /**
   * Read and written only by getClinicDao, which stores an AppointmentRoomDao here.
   */
  private volatile AppointmentRoomDao _baseListScreenBinding;

  /**
   * Read and written only by getUserDao.
   */
  private volatile LabHeaderDao _labHeaderDao;

  /**
   * RoomDatabase calls this while initialising, with the builder's configuration. The returned
   * helper owns the file connection, and the callback built here decides whether the file is
   * created, migrated or rejected when a connection is first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 8
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // RoomOpenHelper runs this for a new file, and after dropAllTables when a version change
      // falls back to recreating the schema. Every statement uses IF NOT EXISTS, so on a file that
      // already holds some of these tables, those tables and their rows stay as they are.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userId is the only required TEXT column here. The four is* flag columns are INTEGER NOT
        // NULL, so every insert must give them a value, while status is a nullable INTEGER. This
        // column list must match the User block in onValidateSchema column by column, in name,
        // type and NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` TEXT NOT NULL, `personalToken` TEXT, `citizenId` TEXT, `hn` TEXT, `username` TEXT, `email` TEXT, `phoneNumber` TEXT, `initial` TEXT, `firstname` TEXT, `middlename` TEXT, `lastname` TEXT, `status` INTEGER, `isNotification` INTEGER NOT NULL, `isNotificationQueue` INTEGER NOT NULL, `lastdate` TEXT, `bloodgroup` TEXT, `isVerifyEmail` INTEGER NOT NULL, `isVerifyMobile` INTEGER NOT NULL, `profileImageUrl` TEXT, PRIMARY KEY(`userId`))");
        // onValidateSchema lists this index by name, so a file without it fails the check even
        // though userId is already the primary key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_User_userId` ON `User` (`userId`)");
        // Appointment and AppointmentRoom carry no foreign keys, so their rows are not tied to
        // User and are not removed when a User row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Appointment` (`appointmentId` TEXT NOT NULL, `appointmentAt` TEXT, `clinic` TEXT, `doctor` TEXT, `cause` TEXT, `hn` TEXT, `reason` TEXT, `prepare` TEXT, `status` TEXT, `lastUpdate` TEXT, `appointment_loc` TEXT, `appointment_tel` TEXT, PRIMARY KEY(`appointmentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppointmentRoom` (`cliniclct` TEXT NOT NULL, `cliniclct_name` TEXT, `cliniclct_detail` TEXT, `cliniclct_location` TEXT, PRIMARY KEY(`cliniclct`))");
        // Relative is the only table with a foreign key. Deleting a User row deletes the Relative
        // rows with the same userId, but only on a connection where onOpen has turned foreign_keys
        // on. userId may be NULL, and SQLite does not check a NULL foreign key, so such rows
        // belong to no user and survive any User delete. AUTOINCREMENT keeps SQLite from reusing
        // the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Relative` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstname` TEXT, `lastname` TEXT, `initial` TEXT, `status` TEXT, `phoneNumber` TEXT, `lastdate` TEXT, `userId` TEXT, FOREIGN KEY(`userId`) REFERENCES `User`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets the cascade from User find the matching Relative rows without scanning the whole
        // table; onValidateSchema expects the index under exactly this name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Relative_userId` ON `Relative` (`userId`)");
        // The tables from History to Allergic each key on their own TEXT id and keep hn as a plain
        // nullable column with no foreign key, so SQLite links none of them to User or to each
        // other. Numbers such as height, weight and temp are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`historyId` TEXT NOT NULL, `hn` TEXT, `an` TEXT, `treatmentAt` TEXT, `clinic` TEXT, `health` TEXT, `doctor` TEXT, `symptom` TEXT, `patientType` TEXT, `service` TEXT, `patientClaim` TEXT, `dischargeAt` TEXT, `height` TEXT, `weight` TEXT, `pressureUp` TEXT, `pressureDown` TEXT, `heartRate` TEXT, `temp` TEXT, `respiratoryRate` TEXT, `otherRate` TEXT, `description` TEXT, `lastdate` TEXT, PRIMARY KEY(`historyId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Diagnosis` (`diagnoseId` TEXT NOT NULL, `hn` TEXT, `an` TEXT, `treatmentAt` TEXT, `diagnoseAt` TEXT, `icd10` TEXT, `diagThaiName` TEXT, `diagName` TEXT, `diagType` TEXT, `lastdate` TEXT, PRIMARY KEY(`diagnoseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Medicine` (`medicineId` TEXT NOT NULL, `hn` TEXT, `an` TEXT, `medicineAt` TEXT, `treatmentAt` TEXT, `tname` TEXT, `ename` TEXT, `medTypeCode` TEXT, `medType` TEXT, `medUse` TEXT, `medDescription` TEXT, `lastdate` TEXT, PRIMARY KEY(`medicineId`))");
        // labgrp is the only INTEGER column in Lab and is NOT NULL, so an insert that leaves it
        // out fails; every other column besides labId accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lab` (`labId` TEXT NOT NULL, `hn` TEXT, `an` TEXT, `labAt` TEXT, `treatmentAt` TEXT, `labExam` TEXT, `labName` TEXT, `labResult` TEXT, `labUnit` TEXT, `labSt` TEXT, `resultAt` TEXT, `lastdate` TEXT, `labMaxnrm` TEXT, `labMinnrm` TEXT, `labResultprc` TEXT, `labgrp` INTEGER NOT NULL, `labgrpnm` TEXT, `lprfid` TEXT, `lprfnm` TEXT, PRIMARY KEY(`labId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Radius` (`radiusId` TEXT NOT NULL, `hn` TEXT, `an` TEXT, `radiusAt` TEXT, `treatmentAt` TEXT, `radiusName` TEXT, `radiusResult` TEXT, `radiusResult2` TEXT, `description` TEXT, `lastdate` TEXT, `radiusSt` TEXT, PRIMARY KEY(`radiusId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Surgery` (`surgeryId` TEXT NOT NULL, `hn` TEXT, `an` TEXT, `surgeryAt` TEXT, `treatmentAt` TEXT, `icd9cm` TEXT, `icd9cmName` TEXT, `description` TEXT, `lastdate` TEXT, PRIMARY KEY(`surgeryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vaccine` (`vaccineId` TEXT NOT NULL, `hn` TEXT, `vaccineAt` TEXT, `vaccineName` TEXT, `vaccineThaiName` TEXT, `vaccineUse` TEXT, `description` TEXT, `lastdate` TEXT, PRIMARY KEY(`vaccineId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Refer` (`referId` TEXT NOT NULL, `hn` TEXT, `refertype` TEXT, `referTo` TEXT, `urgency` TEXT, `clinic` TEXT, `health` TEXT, `status` TEXT, `appointment_at` TEXT, `referFrom` TEXT, `referFor` TEXT, `cause` TEXT, `lastdate` TEXT, PRIMARY KEY(`referId`))");
        // allergicAt is NOT NULL, unlike the other columns ending in At in this schema, so SQLite
        // rejects an Allergic row without it; the matching Column in onValidateSchema passes true
        // for not-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Allergic` (`allergicId` TEXT NOT NULL, `hn` TEXT, `generic` TEXT, `allergicType` TEXT, `allergicStrength` TEXT, `allergicName` TEXT, `allergicSymptom` TEXT, `allergicAt` TEXT NOT NULL, `lastdate` TEXT, PRIMARY KEY(`allergicId`))");
        // Privilege is keyed by personid, so a plain INSERT of a second row with the same personid
        // fails on the key; start_date is its only INTEGER column and may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Privilege` (`personid` TEXT NOT NULL, `maininscl` TEXT, `maininscl_name` TEXT, `subinscl_name` TEXT, `hsub_name` TEXT, `hmain_name` TEXT, `start_date` INTEGER, PRIMARY KEY(`personid`))");
        // LabHeader's only column is also its key, so each labAt value can appear at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LabHeader` (`labAt` TEXT NOT NULL, PRIMARY KEY(`labAt`))");
        // LastUpdate holds at most one row per name, and its lastUpdate value may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LastUpdate` (`name` TEXT NOT NULL, `lastUpdate` TEXT, PRIMARY KEY(`name`))");
        // room_master_table is not among the tables that are dropped, cleared or tracked; it holds
        // only the identity row written next.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row and overwrites any earlier hash. The
        // string must equal the first hash passed to RoomOpenHelper with the delegate; if they
        // differ, RoomOpenHelper refuses to open the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d49b5264396c99b0e798dd0b0f28979')");
      }

      // room_master_table is not dropped here; createAllTables replaces its row afterwards, so the
      // stored hash is written again along with the new tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run on a database where only some of these tables exist without
        // raising an error. The list must name the same 16 tables as the CREATE statements and the
        // list in createInvalidationTracker.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Appointment`");
        _db.execSQL("DROP TABLE IF EXISTS `AppointmentRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `Relative`");
        _db.execSQL("DROP TABLE IF EXISTS `History`");
        _db.execSQL("DROP TABLE IF EXISTS `Diagnosis`");
        _db.execSQL("DROP TABLE IF EXISTS `Medicine`");
        _db.execSQL("DROP TABLE IF EXISTS `Lab`");
        _db.execSQL("DROP TABLE IF EXISTS `Radius`");
        _db.execSQL("DROP TABLE IF EXISTS `Surgery`");
        _db.execSQL("DROP TABLE IF EXISTS `Vaccine`");
        _db.execSQL("DROP TABLE IF EXISTS `Refer`");
        _db.execSQL("DROP TABLE IF EXISTS `Allergic`");
        _db.execSQL("DROP TABLE IF EXISTS `Privilege`");
        _db.execSQL("DROP TABLE IF EXISTS `LabHeader`");
        _db.execSQL("DROP TABLE IF EXISTS `LastUpdate`");
        // The loop is skipped when mCallbacks is null, and the drops above have already run either way.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // The size is read once before the loop starts, so a callback added during the loop is
          // not called this time. The callbacks run after all 16 drops, so any callback that reads
          // these tables here finds none of them.
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables, only when the file did not exist before. It adds nothing of
      // its own and hands the new database to each registered callback's onCreate in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration. mDatabase is set first so
      // RoomDatabase calls made from the callbacks below use this connection, and foreign keys are
      // switched on before any callback can write, so the Relative cascade also holds for their
      // writes.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AppDatabase_Impl.this.mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection, so without this
        // statement the ON DELETE CASCADE on Relative would never fire and Relative rows could
        // keep a userId with no matching User.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection, using the 16 table names from
        // createInvalidationTracker.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing runs after migrations; the schema is checked in onValidateSchema, which
      // RoomOpenHelper calls on its own.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before migrations run; every table in this
        // schema is a plain table, so normally there is nothing for it to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares every table found in the database with the schema the entities expect.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each block builds the expected TableInfo for one table: a map of Column descriptions
        // sized for its column count, 19 for User, then a set of foreign keys and a set of
        // indexes. Column takes the name, SQL type, not-null flag, position in the primary key (1
        // for the key column, 0 otherwise) and default value, which is null for every column here.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(19);
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUser.put("personalToken", new TableInfo.Column("personalToken", "TEXT", false, 0, null, 1));
        _columnsUser.put("citizenId", new TableInfo.Column("citizenId", "TEXT", false, 0, null, 1));
        _columnsUser.put("hn", new TableInfo.Column("hn", "TEXT", false, 0, null, 1));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("initial", new TableInfo.Column("initial", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, 1));
        _columnsUser.put("middlename", new TableInfo.Column("middlename", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, 1));
        _columnsUser.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsUser.put("isNotification", new TableInfo.Column("isNotification", "INTEGER", true, 0, null, 1));
        _columnsUser.put("isNotificationQueue", new TableInfo.Column("isNotificationQueue", "INTEGER", true, 0, null, 1));
        _columnsUser.put("lastdate", new TableInfo.Column("lastdate", "TEXT", false, 0, null, 1));
        _columnsUser.put("bloodgroup", new TableInfo.Column("bloodgroup", "TEXT", false, 0, null, 1));
        _columnsUser.put("isVerifyEmail", new TableInfo.Column("isVerifyEmail", "INTEGER", true, 0, null, 1));
        _columnsUser.put("isVerifyMobile", new TableInfo.Column("isVerifyMobile", "INTEGER", true, 0, null, 1));
        _columnsUser.put("profileImageUrl", new TableInfo.Column("profileImageUrl", "TEXT", false, 0, null, 1));
        // An empty foreign key set means the found table must have no foreign keys at all for the
        // comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // The false flag marks a non-unique index; its name and column list must match the CREATE
        // INDEX statement exactly.
        _indicesUser.add(new TableInfo.Index("index_User_userId", false, Arrays.asList("userId")));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read builds the same kind of description from the live file. A table that does
        // not exist comes back with no columns, so it never equals the expected info, and the
        // message then shows an empty Found part.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // The checks stop at the first mismatch. If User matches but Appointment lacks
        // appointment_tel, the result names Appointment and no later table is read.
        if (!_infoUser.equals(_existingUser)) {
          // The text names the table and its entity class, then the expected and found
          // descriptions; RoomOpenHelper raises it as an exception, so a mismatch stops the
          // database from opening.
          return new RoomOpenHelper.ValidationResult(false, "User(th.or.galrilix.bhr.data.room.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Column maps are compared by key, so snake_case names such as appointment_loc and
        // appointment_tel must be spelled here exactly as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAppointment = new HashMap<String, TableInfo.Column>(12);
        _columnsAppointment.put("appointmentId", new TableInfo.Column("appointmentId", "TEXT", true, 1, null, 1));
        _columnsAppointment.put("appointmentAt", new TableInfo.Column("appointmentAt", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("clinic", new TableInfo.Column("clinic", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("doctor", new TableInfo.Column("doctor", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("cause", new TableInfo.Column("cause", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("hn", new TableInfo.Column("hn", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("prepare", new TableInfo.Column("prepare", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("appointment_loc", new TableInfo.Column("appointment_loc", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("appointment_tel", new TableInfo.Column("appointment_tel", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointment = new TableInfo("Appointment", _columnsAppointment, _foreignKeysAppointment, _indicesAppointment);
        final TableInfo _existingAppointment = TableInfo.read(_db, "Appointment");
        if (!_infoAppointment.equals(_existingAppointment)) {
          return new RoomOpenHelper.ValidationResult(false, "Appointment(th.or.galrilix.bhr.data.room.entity.Appointment).\n"
                  + " Expected:\n" + _infoAppointment + "\n"
                  + " Found:\n" + _existingAppointment);
        }
        // AppointmentRoom's key column cliniclct is required TEXT; its three other columns accept
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsAppointmentRoom = new HashMap<String, TableInfo.Column>(4);
        _columnsAppointmentRoom.put("cliniclct", new TableInfo.Column("cliniclct", "TEXT", true, 1, null, 1));
        _columnsAppointmentRoom.put("cliniclct_name", new TableInfo.Column("cliniclct_name", "TEXT", false, 0, null, 1));
        _columnsAppointmentRoom.put("cliniclct_detail", new TableInfo.Column("cliniclct_detail", "TEXT", false, 0, null, 1));
        _columnsAppointmentRoom.put("cliniclct_location", new TableInfo.Column("cliniclct_location", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointmentRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointmentRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointmentRoom = new TableInfo("AppointmentRoom", _columnsAppointmentRoom, _foreignKeysAppointmentRoom, _indicesAppointmentRoom);
        final TableInfo _existingAppointmentRoom = TableInfo.read(_db, "AppointmentRoom");
        if (!_infoAppointmentRoom.equals(_existingAppointmentRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "AppointmentRoom(th.or.galrilix.bhr.data.room.entity.AppointmentRoom).\n"
                  + " Expected:\n" + _infoAppointmentRoom + "\n"
                  + " Found:\n" + _existingAppointmentRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsRelative = new HashMap<String, TableInfo.Column>(8);
        // The Column for id records INTEGER, not-null and key position 1, but nothing about
        // AUTOINCREMENT, so that keyword is not part of what this check compares.
        _columnsRelative.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRelative.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, 1));
        _columnsRelative.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, 1));
        _columnsRelative.put("initial", new TableInfo.Column("initial", "TEXT", false, 0, null, 1));
        _columnsRelative.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsRelative.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsRelative.put("lastdate", new TableInfo.Column("lastdate", "TEXT", false, 0, null, 1));
        _columnsRelative.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelative = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE action, then
        // the local and referenced column lists. CASCADE and NO ACTION here mirror the Relative
        // CREATE statement; with the two swapped, every open would fail the check.
        _foreignKeysRelative.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesRelative = new HashSet<TableInfo.Index>(1);
        // The index is matched by name, so renaming it only in the CREATE INDEX statement would
        // make every open fail here.
        _indicesRelative.add(new TableInfo.Index("index_Relative_userId", false, Arrays.asList("userId")));
        final TableInfo _infoRelative = new TableInfo("Relative", _columnsRelative, _foreignKeysRelative, _indicesRelative);
        final TableInfo _existingRelative = TableInfo.read(_db, "Relative");
        if (!_infoRelative.equals(_existingRelative)) {
          return new RoomOpenHelper.ValidationResult(false, "Relative(th.or.galrilix.bhr.data.room.entity.Relative).\n"
                  + " Expected:\n" + _infoRelative + "\n"
                  + " Found:\n" + _existingRelative);
        }
        // All 22 History columns are TEXT, so even numbers such as heartRate must be declared TEXT
        // in the found table for the check to pass.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(22);
        _columnsHistory.put("historyId", new TableInfo.Column("historyId", "TEXT", true, 1, null, 1));
        _columnsHistory.put("hn", new TableInfo.Column("hn", "TEXT", false, 0, null, 1));
        _columnsHistory.put("an", new TableInfo.Column("an", "TEXT", false, 0, null, 1));
        _columnsHistory.put("treatmentAt", new TableInfo.Column("treatmentAt", "TEXT", false, 0, null, 1));
        _columnsHistory.put("clinic", new TableInfo.Column("clinic", "TEXT", false, 0, null, 1));
        _columnsHistory.put("health", new TableInfo.Column("health", "TEXT", false, 0, null, 1));
        _columnsHistory.put("doctor", new TableInfo.Column("doctor", "TEXT", false, 0, null, 1));
        _columnsHistory.put("symptom", new TableInfo.Column("symptom", "TEXT", false, 0, null, 1));
        _columnsHistory.put("patientType", new TableInfo.Column("patientType", "TEXT", false, 0, null, 1));
        _columnsHistory.put("service", new TableInfo.Column("service", "TEXT", false, 0, null, 1));
        _columnsHistory.put("patientClaim", new TableInfo.Column("patientClaim", "TEXT", false, 0, null, 1));
        _columnsHistory.put("dischargeAt", new TableInfo.Column("dischargeAt", "TEXT", false, 0, null, 1));
        _columnsHistory.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, 1));
        _columnsHistory.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, 1));
        _columnsHistory.put("pressureUp", new TableInfo.Column("pressureUp", "TEXT", false, 0, null, 1));
        _columnsHistory.put("pressureDown", new TableInfo.Column("pressureDown", "TEXT", false, 0, null, 1));
        _columnsHistory.put("heartRate", new TableInfo.Column("heartRate", "TEXT", false, 0, null, 1));
        _columnsHistory.put("temp", new TableInfo.Column("temp", "TEXT", false, 0, null, 1));
        _columnsHistory.put("respiratoryRate", new TableInfo.Column("respiratoryRate", "TEXT", false, 0, null, 1));
        _columnsHistory.put("otherRate", new TableInfo.Column("otherRate", "TEXT", false, 0, null, 1));
        _columnsHistory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsHistory.put("lastdate", new TableInfo.Column("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(_db, "History");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "History(th.or.galrilix.bhr.data.room.entity.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        // Diagnosis, Medicine, Radius and Surgery share the hn, an and treatmentAt columns with
        // History, but no check here enforces a link between them.
        final HashMap<String, TableInfo.Column> _columnsDiagnosis = new HashMap<String, TableInfo.Column>(10);
        _columnsDiagnosis.put("diagnoseId", new TableInfo.Column("diagnoseId", "TEXT", true, 1, null, 1));
        _columnsDiagnosis.put("hn", new TableInfo.Column("hn", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("an", new TableInfo.Column("an", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("treatmentAt", new TableInfo.Column("treatmentAt", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("diagnoseAt", new TableInfo.Column("diagnoseAt", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("icd10", new TableInfo.Column("icd10", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("diagThaiName", new TableInfo.Column("diagThaiName", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("diagName", new TableInfo.Column("diagName", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("diagType", new TableInfo.Column("diagType", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("lastdate", new TableInfo.Column("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiagnosis = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiagnosis = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiagnosis = new TableInfo("Diagnosis", _columnsDiagnosis, _foreignKeysDiagnosis, _indicesDiagnosis);
        final TableInfo _existingDiagnosis = TableInfo.read(_db, "Diagnosis");
        if (!_infoDiagnosis.equals(_existingDiagnosis)) {
          return new RoomOpenHelper.ValidationResult(false, "Diagnosis(th.or.galrilix.bhr.data.room.entity.Diagnosis).\n"
                  + " Expected:\n" + _infoDiagnosis + "\n"
                  + " Found:\n" + _existingDiagnosis);
        }
        final HashMap<String, TableInfo.Column> _columnsMedicine = new HashMap<String, TableInfo.Column>(12);
        _columnsMedicine.put("medicineId", new TableInfo.Column("medicineId", "TEXT", true, 1, null, 1));
        _columnsMedicine.put("hn", new TableInfo.Column("hn", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("an", new TableInfo.Column("an", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("medicineAt", new TableInfo.Column("medicineAt", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("treatmentAt", new TableInfo.Column("treatmentAt", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("tname", new TableInfo.Column("tname", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("ename", new TableInfo.Column("ename", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("medTypeCode", new TableInfo.Column("medTypeCode", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("medType", new TableInfo.Column("medType", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("medUse", new TableInfo.Column("medUse", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("medDescription", new TableInfo.Column("medDescription", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("lastdate", new TableInfo.Column("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicine = new TableInfo("Medicine", _columnsMedicine, _foreignKeysMedicine, _indicesMedicine);
        final TableInfo _existingMedicine = TableInfo.read(_db, "Medicine");
        if (!_infoMedicine.equals(_existingMedicine)) {
          return new RoomOpenHelper.ValidationResult(false, "Medicine(th.or.galrilix.bhr.data.room.entity.Medicine).\n"
                  + " Expected:\n" + _infoMedicine + "\n"
                  + " Found:\n" + _existingMedicine);
        }
        // Besides labId, labgrp is the only Lab column with not-null set to true, matching its NOT
        // NULL declaration.
        final HashMap<String, TableInfo.Column> _columnsLab = new HashMap<String, TableInfo.Column>(19);
        _columnsLab.put("labId", new TableInfo.Column("labId", "TEXT", true, 1, null, 1));
        _columnsLab.put("hn", new TableInfo.Column("hn", "TEXT", false, 0, null, 1));
        _columnsLab.put("an", new TableInfo.Column("an", "TEXT", false, 0, null, 1));
        _columnsLab.put("labAt", new TableInfo.Column("labAt", "TEXT", false, 0, null, 1));
        _columnsLab.put("treatmentAt", new TableInfo.Column("treatmentAt", "TEXT", false, 0, null, 1));
        _columnsLab.put("labExam", new TableInfo.Column("labExam", "TEXT", false, 0, null, 1));
        _columnsLab.put("labName", new TableInfo.Column("labName", "TEXT", false, 0, null, 1));
        _columnsLab.put("labResult", new TableInfo.Column("labResult", "TEXT", false, 0, null, 1));
        _columnsLab.put("labUnit", new TableInfo.Column("labUnit", "TEXT", false, 0, null, 1));
        _columnsLab.put("labSt", new TableInfo.Column("labSt", "TEXT", false, 0, null, 1));
        _columnsLab.put("resultAt", new TableInfo.Column("resultAt", "TEXT", false, 0, null, 1));
        _columnsLab.put("lastdate", new TableInfo.Column("lastdate", "TEXT", false, 0, null, 1));
        _columnsLab.put("labMaxnrm", new TableInfo.Column("labMaxnrm", "TEXT", false, 0, null, 1));
        _columnsLab.put("labMinnrm", new TableInfo.Column("labMinnrm", "TEXT", false, 0, null, 1));
        _columnsLab.put("labResultprc", new TableInfo.Column("labResultprc", "TEXT", false, 0, null, 1));
        _columnsLab.put("labgrp", new TableInfo.Column("labgrp", "INTEGER", true, 0, null, 1));
        _columnsLab.put("labgrpnm", new TableInfo.Column("labgrpnm", "TEXT", false, 0, null, 1));
        _columnsLab.put("lprfid", new TableInfo.Column("lprfid", "TEXT", false, 0, null, 1));
        _columnsLab.put("lprfnm", new TableInfo.Column("lprfnm", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLab = new TableInfo("Lab", _columnsLab, _foreignKeysLab, _indicesLab);
        final TableInfo _existingLab = TableInfo.read(_db, "Lab");
        if (!_infoLab.equals(_existingLab)) {
          return new RoomOpenHelper.ValidationResult(false, "Lab(th.or.galrilix.bhr.data.room.entity.Lab).\n"
                  + " Expected:\n" + _infoLab + "\n"
                  + " Found:\n" + _existingLab);
        }
        // Radius has two result columns, radiusResult and radiusResult2, both nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsRadius = new HashMap<String, TableInfo.Column>(11);
        _columnsRadius.put("radiusId", new TableInfo.Column("radiusId", "TEXT", true, 1, null, 1));
        _columnsRadius.put("hn", new TableInfo.Column("hn", "TEXT", false, 0, null, 1));
        _columnsRadius.put("an", new TableInfo.Column("an", "TEXT", false, 0, null, 1));
        _columnsRadius.put("radiusAt", new TableInfo.Column("radiusAt", "TEXT", false, 0, null, 1));
        _columnsRadius.put("treatmentAt", new TableInfo.Column("treatmentAt", "TEXT", false, 0, null, 1));
        _columnsRadius.put("radiusName", new TableInfo.Column("radiusName", "TEXT", false, 0, null, 1));
        _columnsRadius.put("radiusResult", new TableInfo.Column("radiusResult", "TEXT", false, 0, null, 1));
        _columnsRadius.put("radiusResult2", new TableInfo.Column("radiusResult2", "TEXT", false, 0, null, 1));
        _columnsRadius.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsRadius.put("lastdate", new TableInfo.Column("lastdate", "TEXT", false, 0, null, 1));
        _columnsRadius.put("radiusSt", new TableInfo.Column("radiusSt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRadius = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRadius = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRadius = new TableInfo("Radius", _columnsRadius, _foreignKeysRadius, _indicesRadius);
        final TableInfo _existingRadius = TableInfo.read(_db, "Radius");
        if (!_infoRadius.equals(_existingRadius)) {
          return new RoomOpenHelper.ValidationResult(false, "Radius(th.or.galrilix.bhr.data.room.entity.Radius).\n"
                  + " Expected:\n" + _infoRadius + "\n"
                  + " Found:\n" + _existingRadius);
        }
        final HashMap<String, TableInfo.Column> _columnsSurgery = new HashMap<String, TableInfo.Column>(9);
        _columnsSurgery.put("surgeryId", new TableInfo.Column("surgeryId", "TEXT", true, 1, null, 1));
        _columnsSurgery.put("hn", new TableInfo.Column("hn", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("an", new TableInfo.Column("an", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("surgeryAt", new TableInfo.Column("surgeryAt", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("treatmentAt", new TableInfo.Column("treatmentAt", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("icd9cm", new TableInfo.Column("icd9cm", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("icd9cmName", new TableInfo.Column("icd9cmName", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("lastdate", new TableInfo.Column("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurgery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurgery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurgery = new TableInfo("Surgery", _columnsSurgery, _foreignKeysSurgery, _indicesSurgery);
        final TableInfo _existingSurgery = TableInfo.read(_db, "Surgery");
        if (!_infoSurgery.equals(_existingSurgery)) {
          return new RoomOpenHelper.ValidationResult(false, "Surgery(th.or.galrilix.bhr.data.room.entity.Surgery).\n"
                  + " Expected:\n" + _infoSurgery + "\n"
                  + " Found:\n" + _existingSurgery);
        }
        // Unlike most of the clinical tables, Vaccine has no an column, so its map holds 8
        // entries.
        final HashMap<String, TableInfo.Column> _columnsVaccine = new HashMap<String, TableInfo.Column>(8);
        _columnsVaccine.put("vaccineId", new TableInfo.Column("vaccineId", "TEXT", true, 1, null, 1));
        _columnsVaccine.put("hn", new TableInfo.Column("hn", "TEXT", false, 0, null, 1));
        _columnsVaccine.put("vaccineAt", new TableInfo.Column("vaccineAt", "TEXT", false, 0, null, 1));
        _columnsVaccine.put("vaccineName", new TableInfo.Column("vaccineName", "TEXT", false, 0, null, 1));
        _columnsVaccine.put("vaccineThaiName", new TableInfo.Column("vaccineThaiName", "TEXT", false, 0, null, 1));
        _columnsVaccine.put("vaccineUse", new TableInfo.Column("vaccineUse", "TEXT", false, 0, null, 1));
        _columnsVaccine.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsVaccine.put("lastdate", new TableInfo.Column("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVaccine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVaccine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVaccine = new TableInfo("Vaccine", _columnsVaccine, _foreignKeysVaccine, _indicesVaccine);
        final TableInfo _existingVaccine = TableInfo.read(_db, "Vaccine");
        if (!_infoVaccine.equals(_existingVaccine)) {
          return new RoomOpenHelper.ValidationResult(false, "Vaccine(th.or.galrilix.bhr.data.room.entity.Vaccine).\n"
                  + " Expected:\n" + _infoVaccine + "\n"
                  + " Found:\n" + _existingVaccine);
        }
        // appointment_at is snake_case while the other Refer columns are camelCase; the key in
        // this map must match the column name exactly.
        final HashMap<String, TableInfo.Column> _columnsRefer = new HashMap<String, TableInfo.Column>(13);
        _columnsRefer.put("referId", new TableInfo.Column("referId", "TEXT", true, 1, null, 1));
        _columnsRefer.put("hn", new TableInfo.Column("hn", "TEXT", false, 0, null, 1));
        _columnsRefer.put("refertype", new TableInfo.Column("refertype", "TEXT", false, 0, null, 1));
        _columnsRefer.put("referTo", new TableInfo.Column("referTo", "TEXT", false, 0, null, 1));
        _columnsRefer.put("urgency", new TableInfo.Column("urgency", "TEXT", false, 0, null, 1));
        _columnsRefer.put("clinic", new TableInfo.Column("clinic", "TEXT", false, 0, null, 1));
        _columnsRefer.put("health", new TableInfo.Column("health", "TEXT", false, 0, null, 1));
        _columnsRefer.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsRefer.put("appointment_at", new TableInfo.Column("appointment_at", "TEXT", false, 0, null, 1));
        _columnsRefer.put("referFrom", new TableInfo.Column("referFrom", "TEXT", false, 0, null, 1));
        _columnsRefer.put("referFor", new TableInfo.Column("referFor", "TEXT", false, 0, null, 1));
        _columnsRefer.put("cause", new TableInfo.Column("cause", "TEXT", false, 0, null, 1));
        _columnsRefer.put("lastdate", new TableInfo.Column("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRefer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRefer = new TableInfo("Refer", _columnsRefer, _foreignKeysRefer, _indicesRefer);
        final TableInfo _existingRefer = TableInfo.read(_db, "Refer");
        if (!_infoRefer.equals(_existingRefer)) {
          return new RoomOpenHelper.ValidationResult(false, "Refer(th.or.galrilix.bhr.data.room.entity.Refer).\n"
                  + " Expected:\n" + _infoRefer + "\n"
                  + " Found:\n" + _existingRefer);
        }
        final HashMap<String, TableInfo.Column> _columnsAllergic = new HashMap<String, TableInfo.Column>(9);
        _columnsAllergic.put("allergicId", new TableInfo.Column("allergicId", "TEXT", true, 1, null, 1));
        _columnsAllergic.put("hn", new TableInfo.Column("hn", "TEXT", false, 0, null, 1));
        _columnsAllergic.put("generic", new TableInfo.Column("generic", "TEXT", false, 0, null, 1));
        _columnsAllergic.put("allergicType", new TableInfo.Column("allergicType", "TEXT", false, 0, null, 1));
        _columnsAllergic.put("allergicStrength", new TableInfo.Column("allergicStrength", "TEXT", false, 0, null, 1));
        _columnsAllergic.put("allergicName", new TableInfo.Column("allergicName", "TEXT", false, 0, null, 1));
        _columnsAllergic.put("allergicSymptom", new TableInfo.Column("allergicSymptom", "TEXT", false, 0, null, 1));
        // Setting not-null to true here is what makes a file whose allergicAt column accepts NULL
        // fail validation.
        _columnsAllergic.put("allergicAt", new TableInfo.Column("allergicAt", "TEXT", true, 0, null, 1));
        _columnsAllergic.put("lastdate", new TableInfo.Column("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllergic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllergic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllergic = new TableInfo("Allergic", _columnsAllergic, _foreignKeysAllergic, _indicesAllergic);
        final TableInfo _existingAllergic = TableInfo.read(_db, "Allergic");
        if (!_infoAllergic.equals(_existingAllergic)) {
          return new RoomOpenHelper.ValidationResult(false, "Allergic(th.or.galrilix.bhr.data.room.entity.Allergic).\n"
                  + " Expected:\n" + _infoAllergic + "\n"
                  + " Found:\n" + _existingAllergic);
        }
        // Privilege is checked with personid as its only required column and key, and with
        // start_date as a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPrivilege = new HashMap<String, TableInfo.Column>(7);
        _columnsPrivilege.put("personid", new TableInfo.Column("personid", "TEXT", true, 1, null, 1));
        _columnsPrivilege.put("maininscl", new TableInfo.Column("maininscl", "TEXT", false, 0, null, 1));
        _columnsPrivilege.put("maininscl_name", new TableInfo.Column("maininscl_name", "TEXT", false, 0, null, 1));
        _columnsPrivilege.put("subinscl_name", new TableInfo.Column("subinscl_name", "TEXT", false, 0, null, 1));
        _columnsPrivilege.put("hsub_name", new TableInfo.Column("hsub_name", "TEXT", false, 0, null, 1));
        _columnsPrivilege.put("hmain_name", new TableInfo.Column("hmain_name", "TEXT", false, 0, null, 1));
        _columnsPrivilege.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivilege = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivilege = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivilege = new TableInfo("Privilege", _columnsPrivilege, _foreignKeysPrivilege, _indicesPrivilege);
        final TableInfo _existingPrivilege = TableInfo.read(_db, "Privilege");
        if (!_infoPrivilege.equals(_existingPrivilege)) {
          return new RoomOpenHelper.ValidationResult(false, "Privilege(th.or.galrilix.bhr.data.room.entity.Privilege).\n"
                  + " Expected:\n" + _infoPrivilege + "\n"
                  + " Found:\n" + _existingPrivilege);
        }
        // LabHeader's single column is both required and the primary key.
        final HashMap<String, TableInfo.Column> _columnsLabHeader = new HashMap<String, TableInfo.Column>(1);
        _columnsLabHeader.put("labAt", new TableInfo.Column("labAt", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabHeader = new TableInfo("LabHeader", _columnsLabHeader, _foreignKeysLabHeader, _indicesLabHeader);
        final TableInfo _existingLabHeader = TableInfo.read(_db, "LabHeader");
        if (!_infoLabHeader.equals(_existingLabHeader)) {
          return new RoomOpenHelper.ValidationResult(false, "LabHeader(th.or.galrilix.bhr.data.room.entity.LabHeader).\n"
                  + " Expected:\n" + _infoLabHeader + "\n"
                  + " Found:\n" + _existingLabHeader);
        }
        // LastUpdate is checked last, so a mismatch here is found only after the other 15 tables
        // have passed.
        final HashMap<String, TableInfo.Column> _columnsLastUpdate = new HashMap<String, TableInfo.Column>(2);
        _columnsLastUpdate.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsLastUpdate.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastUpdate = new TableInfo("LastUpdate", _columnsLastUpdate, _foreignKeysLastUpdate, _indicesLastUpdate);
        final TableInfo _existingLastUpdate = TableInfo.read(_db, "LastUpdate");
        if (!_infoLastUpdate.equals(_existingLastUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "LastUpdate(th.or.galrilix.bhr.data.room.entity.LastUpdate).\n"
                  + " Expected:\n" + _infoLastUpdate + "\n"
                  + " Found:\n" + _existingLastUpdate);
        }
        // Reached only when all 16 tables match; the null message is never shown.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7d49b5264396c99b0e798dd0b0f28979", "923c361bc237a30736845248fbe94387");
    // The helper is set up with the file name from config, and SupportSQLiteOpenHelper treats a
    // null name as an in-memory database. The helper calls the callback built above when the file
    // is created, upgraded and opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder, so the concrete SQLite helper is chosen there and
    // not in this method.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * RoomDatabase calls this once while initialising; the tracker it returns tells registered
   * observers when writes change any of the listed tables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list must name every table the CREATE statements make, spelled exactly the same: 16
    // names, the same 16 dropped in dropAllTables. Both maps are empty, and the schema above creates no views
    // or virtual tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","Appointment","AppointmentRoom","Relative","History","Diagnosis","Medicine","Lab","Radius","Surgery","Vaccine","Refer","Allergic","Privilege","LabHeader","LastUpdate");
  }

  /**
   * Empties all 16 tables in one transaction (RoomDatabase requires it; the app itself clears tables
   * through the DAOs). Foreign keys are deferred so that the Relative rows may go after User.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, so the
    // deletes and VACUUM below do not block it.
    super.assertNotMainThread();
    // The writable database is fetched before the try, so if opening fails no transaction is
    // started and the finally block does not run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase rather than the connection lets the invalidation tracker see
      // the transaction and notify observers once it ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Appointment`");
      _db.execSQL("DELETE FROM `AppointmentRoom`");
      // Deleting User already removed the linked Relative rows through the cascade; this statement
      // clears the rest, including rows whose userId is NULL.
      _db.execSQL("DELETE FROM `Relative`");
      _db.execSQL("DELETE FROM `History`");
      _db.execSQL("DELETE FROM `Diagnosis`");
      _db.execSQL("DELETE FROM `Medicine`");
      _db.execSQL("DELETE FROM `Lab`");
      _db.execSQL("DELETE FROM `Radius`");
      _db.execSQL("DELETE FROM `Surgery`");
      _db.execSQL("DELETE FROM `Vaccine`");
      _db.execSQL("DELETE FROM `Refer`");
      _db.execSQL("DELETE FROM `Allergic`");
      _db.execSQL("DELETE FROM `Privilege`");
      _db.execSQL("DELETE FROM `LabHeader`");
      _db.execSQL("DELETE FROM `LastUpdate`");
      // Without this mark, endTransaction rolls back and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // In finally so that a failing DELETE still ends the transaction, which then rolls back
      // every delete already made.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log content into the main file before VACUUM rebuilds
      // it, and does nothing when the database is not in WAL mode. The cursor is closed at once
      // because only the side effect is needed. This runs even when the deletes rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped when the caller still
      // holds an outer transaction on this connection.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes go back to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the LastUpdateDao, built as a LastUpdateDaoImpl. After the first call the unlocked
   * read returns the cached object. On a first call from two threads, both may see null, but only
   * the thread holding the lock on this database builds the DAO, and the other then finds it set
   * and returns the same object. Every getter below follows this pattern and takes the same lock,
   * and each DAO is given this database to run its queries.
   */
  @Override
  public LastUpdateDao getProfileDao() {
    if (_lastUpdateDao != null) {
      return _lastUpdateDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock keeps a thread that waited for the lock from
        // building a second DAO.
        if(_lastUpdateDao == null) {
          _lastUpdateDao = new LastUpdateDaoImpl(this);
        }
        return _lastUpdateDao;
      }
    }
  }

  /**
   * Returns the RecordDao, built as a UserDaoImpl on the first call and cached in _recordDao.
   */
  @Override
  public RecordDao getCacheDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new UserDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }

  /**
   * Returns the SettingDao, built as an AppDatabaseImpl and cached in _clearDao.
   */
  @Override
  public SettingDao getSettingDao() {
    if (_clearDao != null) {
      return _clearDao;
    } else {
      synchronized(this) {
        if(_clearDao == null) {
          _clearDao = new AppDatabaseImpl(this);
        }
        return _clearDao;
      }
    }
  }

  /**
   * Returns the VaccineDao, built as a VaccineDaoImpl on the first call.
   */
  @Override
  public VaccineDao getSyncDao() {
    if (_vaccineDao != null) {
      return _vaccineDao;
    } else {
      synchronized(this) {
        if(_vaccineDao == null) {
          _vaccineDao = new VaccineDaoImpl(this);
        }
        return _vaccineDao;
      }
    }
  }

  /**
   * Returns the ReferDao, built as a ReferDaoImpl on the first call.
   */
  @Override
  public ReferDao getVaccineDao() {
    if (_referDao != null) {
      return _referDao;
    } else {
      synchronized(this) {
        if(_referDao == null) {
          _referDao = new ReferDaoImpl(this);
        }
        return _referDao;
      }
    }
  }

  /**
   * Returns the RadiusDao, built as a RadiusDaoImpl on the first call.
   */
  @Override
  public RadiusDao getQueueDao() {
    if (_radiusDao != null) {
      return _radiusDao;
    } else {
      synchronized(this) {
        if(_radiusDao == null) {
          _radiusDao = new RadiusDaoImpl(this);
        }
        return _radiusDao;
      }
    }
  }

  /**
   * Returns the AppointmentDao, built as a MedicineDaoImpl on the first call and cached in
   * _appointmentDao.
   */
  @Override
  public AppointmentDao getNotificationDao() {
    if (_appointmentDao != null) {
      return _appointmentDao;
    } else {
      synchronized(this) {
        if(_appointmentDao == null) {
          _appointmentDao = new MedicineDaoImpl(this);
        }
        return _appointmentDao;
      }
    }
  }

  /**
   * Returns the PrivilegeDao, built as a PrivilegeDaoImpl on the first call.
   */
  @Override
  public PrivilegeDao getAppointmentDao() {
    if (_privilegeDao != null) {
      return _privilegeDao;
    } else {
      synchronized(this) {
        if(_privilegeDao == null) {
          _privilegeDao = new PrivilegeDaoImpl(this);
        }
        return _privilegeDao;
      }
    }
  }

  /**
   * Returns the RecordDao2, built as a LabDao on the first call and cached in _recordDao2.
   */
  @Override
  public RecordDao2 getReminderDao() {
    if (_recordDao2 != null) {
      return _recordDao2;
    } else {
      synchronized(this) {
        if(_recordDao2 == null) {
          _recordDao2 = new LabDao(this);
        }
        return _recordDao2;
      }
    }
  }

  /**
   * Returns the LabHeaderDao, built as a LabHeaderDaoImpl on the first call.
   */
  @Override
  public LabHeaderDao getUserDao() {
    if (_labHeaderDao != null) {
      return _labHeaderDao;
    } else {
      synchronized(this) {
        if(_labHeaderDao == null) {
          _labHeaderDao = new LabHeaderDaoImpl(this);
        }
        return _labHeaderDao;
      }
    }
  }

  /**
   * Returns the ClinicDao, built as a DiagnosisDaoImpl on the first call and cached in _clinicDao.
   */
  @Override
  public ClinicDao getDoctorDao() {
    if (_clinicDao != null) {
      return _clinicDao;
    } else {
      synchronized(this) {
        if(_clinicDao == null) {
          _clinicDao = new DiagnosisDaoImpl(this);
        }
        return _clinicDao;
      }
    }
  }

  /**
   * Returns the AppointmentRoomDao, built as an AppointmentRoomDaoImpl on the first call and
   * cached in _baseListScreenBinding.
   */
  @Override
  public AppointmentRoomDao getClinicDao() {
    if (_baseListScreenBinding != null) {
      return _baseListScreenBinding;
    } else {
      synchronized(this) {
        if(_baseListScreenBinding == null) {
          _baseListScreenBinding = new AppointmentRoomDaoImpl(this);
        }
        return _baseListScreenBinding;
      }
    }
  }

  /**
   * Returns the SurgeryDao, built as a SurgeryDaoImpl on the first call.
   */
  @Override
  public SurgeryDao getHistoryDao() {
    if (_surgeryDao != null) {
      return _surgeryDao;
    } else {
      synchronized(this) {
        if(_surgeryDao == null) {
          _surgeryDao = new SurgeryDaoImpl(this);
        }
        return _surgeryDao;
      }
    }
  }

  /**
   * Returns the ListingDao, built as an AppointmentDaoImpl on the first call and cached in
   * _listingDao.
   */
  @Override
  public ListingDao getBranchDao() {
    if (_listingDao != null) {
      return _listingDao;
    } else {
      synchronized(this) {
        if(_listingDao == null) {
          _listingDao = new AppointmentDaoImpl(this);
        }
        return _listingDao;
      }
    }
  }

  /**
   * Returns the AllergicDao, built as an AllergicDaoImpl on the first call.
   */
  @Override
  public AllergicDao getAddressDao() {
    if (_allergicDao != null) {
      return _allergicDao;
    } else {
      synchronized(this) {
        if(_allergicDao == null) {
          _allergicDao = new AllergicDaoImpl(this);
        }
        return _allergicDao;
      }
    }
  }

  /**
   * Returns the HistoryDao, built as a HistoryDaoImpl on the first call.
   */
  @Override
  public HistoryDao getPatientDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }
}
