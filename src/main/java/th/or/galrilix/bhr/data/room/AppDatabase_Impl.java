package th.or.galrilix.bhr.data.room;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.dao.AllergicDao;
import app.dao.AllergicDaoImpl;
import app.dao.AppDatabaseImpl;
import app.dao.AppointmentDao;
import app.dao.AppointmentDaoImpl;
import app.dao.AppointmentRoomDaoImpl;
import dao.BaseListScreenBinding;
import dao.ClearDao;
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
import app.dao.ReferDao;
import app.dao.ReferDaoImpl;
import app.dao.SurgeryDao;
import app.dao.SurgeryDaoImpl;
import app.dao.UserDaoImpl;
import app.dao.VaccineDao;
import app.dao.VaccineDaoImpl;

/**
 * Database class for the 16-table schema at version 8. It creates or drops that schema and checks
 * an existing file against it. Each DAO is handed out as a single instance, created the first time
 * its getter is called.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set at most once, inside the synchronized block of its
   * getter. volatile lets the unlocked first read in a getter see the finished object written by
   * another thread.
   */
  private volatile AllergicDao _allergicDao;

  private volatile ListingDao _listingDao;

  private volatile ClinicDao _clinicDao;

  private volatile HistoryDao _historyDao;

  private volatile SurgeryDao _surgeryDao;

  private volatile LastUpdateDao _lastUpdateDao;

  private volatile RecordDao _recordDao;

  private volatile ClearDao _clearDao;

  private volatile VaccineDao _vaccineDao;

  private volatile ReferDao _referDao;

  private volatile RadiusDao _radiusDao;

  private volatile AppointmentDao _appointmentDao;

  private volatile PrivilegeDao _privilegeDao;

  private volatile RecordDao2 _recordDao2;

  private volatile BaseListScreenBinding _baseListScreenBinding;

  private volatile LabHeaderDao _labHeaderDao;

  @Override
  protected u0.c_2 f(androidx.room.a_2 config) {
    // Schema version 8
    final androidx.room.i_2 _openCallback = new androidx.room.i_2(config, new androidx.room.i_2.a_2(8) {
      @Override
      public void a(u0.b_2 _db) {
        // Each CREATE statement here has a matching expected entry in the check below. Changing a
        // column, type, NOT NULL, key or index in only one of the two places makes the check
        // return a mismatch for that table. The four INTEGER NOT NULL flags need a value on every
        // insert.
        _db.o("CREATE TABLE IF NOT EXISTS `User` (`userId` TEXT NOT NULL, `personalToken` TEXT, `citizenId` TEXT, `hn` TEXT, `username` TEXT, `email` TEXT, `phoneNumber` TEXT, `initial` TEXT, `firstname` TEXT, `middlename` TEXT, `lastname` TEXT, `status` INTEGER, `isNotification` INTEGER NOT NULL, `isNotificationQueue` INTEGER NOT NULL, `lastdate` TEXT, `bloodgroup` TEXT, `isVerifyEmail` INTEGER NOT NULL, `isVerifyMobile` INTEGER NOT NULL, `profileImageUrl` TEXT, PRIMARY KEY(`userId`))");
        _db.o("CREATE INDEX IF NOT EXISTS `index_User_userId` ON `User` (`userId`)");
        // Like most tables here, keyed by a TEXT id declared NOT NULL. A second row with the same
        // appointmentId is rejected unless the insert itself resolves the conflict, for example
        // with OR REPLACE.
        _db.o("CREATE TABLE IF NOT EXISTS `Appointment` (`appointmentId` TEXT NOT NULL, `appointmentAt` TEXT, `clinic` TEXT, `doctor` TEXT, `cause` TEXT, `hn` TEXT, `reason` TEXT, `prepare` TEXT, `status` TEXT, `lastUpdate` TEXT, `appointment_loc` TEXT, `appointment_tel` TEXT, PRIMARY KEY(`appointmentId`))");
        // No foreign key ties AppointmentRoom to Appointment, so the database does not keep rows
        // of the two tables consistent with each other.
        _db.o("CREATE TABLE IF NOT EXISTS `AppointmentRoom` (`cliniclct` TEXT NOT NULL, `cliniclct_name` TEXT, `cliniclct_detail` TEXT, `cliniclct_location` TEXT, PRIMARY KEY(`cliniclct`))");
        // Relative rows belong to a User through userId, and deleting that User deletes them, but
        // only while foreign keys are on. userId may be NULL. SQLite does not check a NULL foreign
        // key, so such a row points at no User and survives every User delete. AUTOINCREMENT keeps
        // ids of deleted rows from being handed out again.
        _db.o("CREATE TABLE IF NOT EXISTS `Relative` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstname` TEXT, `lastname` TEXT, `initial` TEXT, `status` TEXT, `phoneNumber` TEXT, `lastdate` TEXT, `userId` TEXT, FOREIGN KEY(`userId`) REFERENCES `User`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Under the cascade, each User delete looks up Relative rows by userId, and this index
        // spares that lookup a full table scan. The check below expects it under this exact name.
        _db.o("CREATE INDEX IF NOT EXISTS `index_Relative_userId` ON `Relative` (`userId`)");
        _db.o("CREATE TABLE IF NOT EXISTS `History` (`historyId` TEXT NOT NULL, `hn` TEXT, `an` TEXT, `treatmentAt` TEXT, `clinic` TEXT, `health` TEXT, `doctor` TEXT, `symptom` TEXT, `patientType` TEXT, `service` TEXT, `patientClaim` TEXT, `dischargeAt` TEXT, `height` TEXT, `weight` TEXT, `pressureUp` TEXT, `pressureDown` TEXT, `heartRate` TEXT, `temp` TEXT, `respiratoryRate` TEXT, `otherRate` TEXT, `description` TEXT, `lastdate` TEXT, PRIMARY KEY(`historyId`))");
        _db.o("CREATE TABLE IF NOT EXISTS `Diagnosis` (`diagnoseId` TEXT NOT NULL, `hn` TEXT, `an` TEXT, `treatmentAt` TEXT, `diagnoseAt` TEXT, `icd10` TEXT, `diagThaiName` TEXT, `diagName` TEXT, `diagType` TEXT, `lastdate` TEXT, PRIMARY KEY(`diagnoseId`))");
        _db.o("CREATE TABLE IF NOT EXISTS `Medicine` (`medicineId` TEXT NOT NULL, `hn` TEXT, `an` TEXT, `medicineAt` TEXT, `treatmentAt` TEXT, `tname` TEXT, `ename` TEXT, `medTypeCode` TEXT, `medType` TEXT, `medUse` TEXT, `medDescription` TEXT, `lastdate` TEXT, PRIMARY KEY(`medicineId`))");
        // labgrp is the only non-key NOT NULL column in Lab, so every Lab insert must give it a
        // value. Its expected entry is marked the same way.
        _db.o("CREATE TABLE IF NOT EXISTS `Lab` (`labId` TEXT NOT NULL, `hn` TEXT, `an` TEXT, `labAt` TEXT, `treatmentAt` TEXT, `labExam` TEXT, `labName` TEXT, `labResult` TEXT, `labUnit` TEXT, `labSt` TEXT, `resultAt` TEXT, `lastdate` TEXT, `labMaxnrm` TEXT, `labMinnrm` TEXT, `labResultprc` TEXT, `labgrp` INTEGER NOT NULL, `labgrpnm` TEXT, `lprfid` TEXT, `lprfnm` TEXT, PRIMARY KEY(`labId`))");
        _db.o("CREATE TABLE IF NOT EXISTS `Radius` (`radiusId` TEXT NOT NULL, `hn` TEXT, `an` TEXT, `radiusAt` TEXT, `treatmentAt` TEXT, `radiusName` TEXT, `radiusResult` TEXT, `radiusResult2` TEXT, `description` TEXT, `lastdate` TEXT, `radiusSt` TEXT, PRIMARY KEY(`radiusId`))");
        _db.o("CREATE TABLE IF NOT EXISTS `Surgery` (`surgeryId` TEXT NOT NULL, `hn` TEXT, `an` TEXT, `surgeryAt` TEXT, `treatmentAt` TEXT, `icd9cm` TEXT, `icd9cmName` TEXT, `description` TEXT, `lastdate` TEXT, PRIMARY KEY(`surgeryId`))");
        _db.o("CREATE TABLE IF NOT EXISTS `Vaccine` (`vaccineId` TEXT NOT NULL, `hn` TEXT, `vaccineAt` TEXT, `vaccineName` TEXT, `vaccineThaiName` TEXT, `vaccineUse` TEXT, `description` TEXT, `lastdate` TEXT, PRIMARY KEY(`vaccineId`))");
        _db.o("CREATE TABLE IF NOT EXISTS `Refer` (`referId` TEXT NOT NULL, `hn` TEXT, `refertype` TEXT, `referTo` TEXT, `urgency` TEXT, `clinic` TEXT, `health` TEXT, `status` TEXT, `appointment_at` TEXT, `referFrom` TEXT, `referFor` TEXT, `cause` TEXT, `lastdate` TEXT, PRIMARY KEY(`referId`))");
        // allergicAt is NOT NULL besides the key, unlike the date columns of the other record
        // tables, so an Allergic row cannot be stored without it.
        _db.o("CREATE TABLE IF NOT EXISTS `Allergic` (`allergicId` TEXT NOT NULL, `hn` TEXT, `generic` TEXT, `allergicType` TEXT, `allergicStrength` TEXT, `allergicName` TEXT, `allergicSymptom` TEXT, `allergicAt` TEXT NOT NULL, `lastdate` TEXT, PRIMARY KEY(`allergicId`))");
        // start_date is INTEGER, while the other date and time columns in this schema are TEXT.
        // Its expected entry below also says INTEGER, and the two must change together.
        _db.o("CREATE TABLE IF NOT EXISTS `Privilege` (`personid` TEXT NOT NULL, `maininscl` TEXT, `maininscl_name` TEXT, `subinscl_name` TEXT, `hsub_name` TEXT, `hmain_name` TEXT, `start_date` INTEGER, PRIMARY KEY(`personid`))");
        // The single column is also the key, so each labAt value appears at most once.
        _db.o("CREATE TABLE IF NOT EXISTS `LabHeader` (`labAt` TEXT NOT NULL, PRIMARY KEY(`labAt`))");
        // One row per name. A second row with an existing name is rejected by the key unless the
        // insert resolves the conflict.
        _db.o("CREATE TABLE IF NOT EXISTS `LastUpdate` (`name` TEXT NOT NULL, `lastUpdate` TEXT, PRIMARY KEY(`name`))");
        _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string is the same as the first of the two hash strings passed where this
        // callback is built, and the two must stay identical. INSERT OR REPLACE keeps a single row
        // under id 42 even if this runs again on an existing table.
        _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d49b5264396c99b0e798dd0b0f28979')");
      }

      @Override
      public void b(u0.b_2 _db) {
        // IF EXISTS lets this run on a database where only some of these tables exist without
        // raising an error. The list must name the same 16 tables as the CREATE statements and the
        // list in e.
        _db.o("DROP TABLE IF EXISTS `User`");
        _db.o("DROP TABLE IF EXISTS `Appointment`");
        _db.o("DROP TABLE IF EXISTS `AppointmentRoom`");
        _db.o("DROP TABLE IF EXISTS `Relative`");
        _db.o("DROP TABLE IF EXISTS `History`");
        _db.o("DROP TABLE IF EXISTS `Diagnosis`");
        _db.o("DROP TABLE IF EXISTS `Medicine`");
        _db.o("DROP TABLE IF EXISTS `Lab`");
        _db.o("DROP TABLE IF EXISTS `Radius`");
        _db.o("DROP TABLE IF EXISTS `Surgery`");
        _db.o("DROP TABLE IF EXISTS `Vaccine`");
        _db.o("DROP TABLE IF EXISTS `Refer`");
        _db.o("DROP TABLE IF EXISTS `Allergic`");
        _db.o("DROP TABLE IF EXISTS `Privilege`");
        _db.o("DROP TABLE IF EXISTS `LabHeader`");
        _db.o("DROP TABLE IF EXISTS `LastUpdate`");
        // The loop is skipped when h is null, and the drops above have already run either way.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(u0.b_2 _db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(u0.b_2 _db) {
        // Both steps after this one receive the same _db, so they run on this connection with the
        // assignment already made.
        AppDatabase_Impl.this.a = _db;
        // SQLite starts every connection with foreign key enforcement off, so this must run on
        // each open, not only at creation. Without it the ON DELETE CASCADE on Relative.userId
        // does nothing, and deleting a User leaves its Relative rows behind.
        _db.o("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.o(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(u0.b_2 _db) {
      }

      @Override
      public void f(u0.b_2 _db) {
        t0.c_2.a(_db);
      }

      // Compares every table found in the database with the schema the entities expect.
      @Override
      protected androidx.room.i_2.b_2 g(u0.b_2 _db) {
        // 19 is the number of User columns. A HashMap capacity is only a sizing hint, so adding a
        // column does not make this number wrong for correctness.
        final HashMap<String, t0.f_2.a_2> _columnsUser = new HashMap<String, t0.f_2.a_2>(19);
        _columnsUser.put("userId", new t0.f_2.a_2("userId", "TEXT", true, 1, null, 1));
        _columnsUser.put("personalToken", new t0.f_2.a_2("personalToken", "TEXT", false, 0, null, 1));
        _columnsUser.put("citizenId", new t0.f_2.a_2("citizenId", "TEXT", false, 0, null, 1));
        _columnsUser.put("hn", new t0.f_2.a_2("hn", "TEXT", false, 0, null, 1));
        _columnsUser.put("username", new t0.f_2.a_2("username", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new t0.f_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("phoneNumber", new t0.f_2.a_2("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("initial", new t0.f_2.a_2("initial", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstname", new t0.f_2.a_2("firstname", "TEXT", false, 0, null, 1));
        _columnsUser.put("middlename", new t0.f_2.a_2("middlename", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastname", new t0.f_2.a_2("lastname", "TEXT", false, 0, null, 1));
        _columnsUser.put("status", new t0.f_2.a_2("status", "INTEGER", false, 0, null, 1));
        _columnsUser.put("isNotification", new t0.f_2.a_2("isNotification", "INTEGER", true, 0, null, 1));
        _columnsUser.put("isNotificationQueue", new t0.f_2.a_2("isNotificationQueue", "INTEGER", true, 0, null, 1));
        _columnsUser.put("lastdate", new t0.f_2.a_2("lastdate", "TEXT", false, 0, null, 1));
        _columnsUser.put("bloodgroup", new t0.f_2.a_2("bloodgroup", "TEXT", false, 0, null, 1));
        _columnsUser.put("isVerifyEmail", new t0.f_2.a_2("isVerifyEmail", "INTEGER", true, 0, null, 1));
        _columnsUser.put("isVerifyMobile", new t0.f_2.a_2("isVerifyMobile", "INTEGER", true, 0, null, 1));
        _columnsUser.put("profileImageUrl", new t0.f_2.a_2("profileImageUrl", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysUser = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesUser = new HashSet<t0.f_2.d_2>(1);
        // Must agree with the CREATE INDEX statement for User in name, uniqueness and column list.
        // That statement has no UNIQUE, so this entry is not unique either.
        _indicesUser.add(new t0.f_2.d_2("index_User_userId", false, Arrays.asList("userId")));
        final t0.f_2 _infoUser = new t0.f_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final t0.f_2 _existingUser = t0.f_2.a(_db, "User");
        // The check stops at the first table that differs and compares no later ones. For example,
        // if both User and Lab differ, only the User message is returned.
        if (!_infoUser.equals(_existingUser)) {
          // The message names the table and its entity class, followed by the expected and the
          // found description, so a mismatch can be read column by column.
          return new androidx.room.i_2.b_2(false, "User(th.or.galrilix.bhr.data.room.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, t0.f_2.a_2> _columnsAppointment = new HashMap<String, t0.f_2.a_2>(12);
        _columnsAppointment.put("appointmentId", new t0.f_2.a_2("appointmentId", "TEXT", true, 1, null, 1));
        _columnsAppointment.put("appointmentAt", new t0.f_2.a_2("appointmentAt", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("clinic", new t0.f_2.a_2("clinic", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("doctor", new t0.f_2.a_2("doctor", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("cause", new t0.f_2.a_2("cause", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("hn", new t0.f_2.a_2("hn", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("reason", new t0.f_2.a_2("reason", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("prepare", new t0.f_2.a_2("prepare", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("status", new t0.f_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("lastUpdate", new t0.f_2.a_2("lastUpdate", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("appointment_loc", new t0.f_2.a_2("appointment_loc", "TEXT", false, 0, null, 1));
        _columnsAppointment.put("appointment_tel", new t0.f_2.a_2("appointment_tel", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysAppointment = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesAppointment = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoAppointment = new t0.f_2("Appointment", _columnsAppointment, _foreignKeysAppointment, _indicesAppointment);
        final t0.f_2 _existingAppointment = t0.f_2.a(_db, "Appointment");
        if (!_infoAppointment.equals(_existingAppointment)) {
          return new androidx.room.i_2.b_2(false, "Appointment(th.or.galrilix.bhr.data.room.entity.Appointment).\n"
                  + " Expected:\n" + _infoAppointment + "\n"
                  + " Found:\n" + _existingAppointment);
        }
        final HashMap<String, t0.f_2.a_2> _columnsAppointmentRoom = new HashMap<String, t0.f_2.a_2>(4);
        _columnsAppointmentRoom.put("cliniclct", new t0.f_2.a_2("cliniclct", "TEXT", true, 1, null, 1));
        _columnsAppointmentRoom.put("cliniclct_name", new t0.f_2.a_2("cliniclct_name", "TEXT", false, 0, null, 1));
        _columnsAppointmentRoom.put("cliniclct_detail", new t0.f_2.a_2("cliniclct_detail", "TEXT", false, 0, null, 1));
        _columnsAppointmentRoom.put("cliniclct_location", new t0.f_2.a_2("cliniclct_location", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysAppointmentRoom = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesAppointmentRoom = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoAppointmentRoom = new t0.f_2("AppointmentRoom", _columnsAppointmentRoom, _foreignKeysAppointmentRoom, _indicesAppointmentRoom);
        final t0.f_2 _existingAppointmentRoom = t0.f_2.a(_db, "AppointmentRoom");
        if (!_infoAppointmentRoom.equals(_existingAppointmentRoom)) {
          return new androidx.room.i_2.b_2(false, "AppointmentRoom(th.or.galrilix.bhr.data.room.entity.AppointmentRoom).\n"
                  + " Expected:\n" + _infoAppointmentRoom + "\n"
                  + " Found:\n" + _existingAppointmentRoom);
        }
        final HashMap<String, t0.f_2.a_2> _columnsRelative = new HashMap<String, t0.f_2.a_2>(8);
        _columnsRelative.put("id", new t0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRelative.put("firstname", new t0.f_2.a_2("firstname", "TEXT", false, 0, null, 1));
        _columnsRelative.put("lastname", new t0.f_2.a_2("lastname", "TEXT", false, 0, null, 1));
        _columnsRelative.put("initial", new t0.f_2.a_2("initial", "TEXT", false, 0, null, 1));
        _columnsRelative.put("status", new t0.f_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsRelative.put("phoneNumber", new t0.f_2.a_2("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsRelative.put("lastdate", new t0.f_2.a_2("lastdate", "TEXT", false, 0, null, 1));
        _columnsRelative.put("userId", new t0.f_2.a_2("userId", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysRelative = new HashSet<t0.f_2.b_2>(1);
        // Must mirror the foreign key in the Relative CREATE statement: parent table User, userId
        // to userId, CASCADE on delete and NO ACTION on update. A difference in either action
        // makes Relative fail the check even when every column matches.
        _foreignKeysRelative.add(new t0.f_2.b_2("User", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<t0.f_2.d_2> _indicesRelative = new HashSet<t0.f_2.d_2>(1);
        _indicesRelative.add(new t0.f_2.d_2("index_Relative_userId", false, Arrays.asList("userId")));
        final t0.f_2 _infoRelative = new t0.f_2("Relative", _columnsRelative, _foreignKeysRelative, _indicesRelative);
        final t0.f_2 _existingRelative = t0.f_2.a(_db, "Relative");
        if (!_infoRelative.equals(_existingRelative)) {
          return new androidx.room.i_2.b_2(false, "Relative(th.or.galrilix.bhr.data.room.entity.Relative).\n"
                  + " Expected:\n" + _infoRelative + "\n"
                  + " Found:\n" + _existingRelative);
        }
        final HashMap<String, t0.f_2.a_2> _columnsHistory = new HashMap<String, t0.f_2.a_2>(22);
        _columnsHistory.put("historyId", new t0.f_2.a_2("historyId", "TEXT", true, 1, null, 1));
        _columnsHistory.put("hn", new t0.f_2.a_2("hn", "TEXT", false, 0, null, 1));
        _columnsHistory.put("an", new t0.f_2.a_2("an", "TEXT", false, 0, null, 1));
        _columnsHistory.put("treatmentAt", new t0.f_2.a_2("treatmentAt", "TEXT", false, 0, null, 1));
        _columnsHistory.put("clinic", new t0.f_2.a_2("clinic", "TEXT", false, 0, null, 1));
        _columnsHistory.put("health", new t0.f_2.a_2("health", "TEXT", false, 0, null, 1));
        _columnsHistory.put("doctor", new t0.f_2.a_2("doctor", "TEXT", false, 0, null, 1));
        _columnsHistory.put("symptom", new t0.f_2.a_2("symptom", "TEXT", false, 0, null, 1));
        _columnsHistory.put("patientType", new t0.f_2.a_2("patientType", "TEXT", false, 0, null, 1));
        _columnsHistory.put("service", new t0.f_2.a_2("service", "TEXT", false, 0, null, 1));
        _columnsHistory.put("patientClaim", new t0.f_2.a_2("patientClaim", "TEXT", false, 0, null, 1));
        _columnsHistory.put("dischargeAt", new t0.f_2.a_2("dischargeAt", "TEXT", false, 0, null, 1));
        _columnsHistory.put("height", new t0.f_2.a_2("height", "TEXT", false, 0, null, 1));
        _columnsHistory.put("weight", new t0.f_2.a_2("weight", "TEXT", false, 0, null, 1));
        _columnsHistory.put("pressureUp", new t0.f_2.a_2("pressureUp", "TEXT", false, 0, null, 1));
        _columnsHistory.put("pressureDown", new t0.f_2.a_2("pressureDown", "TEXT", false, 0, null, 1));
        _columnsHistory.put("heartRate", new t0.f_2.a_2("heartRate", "TEXT", false, 0, null, 1));
        _columnsHistory.put("temp", new t0.f_2.a_2("temp", "TEXT", false, 0, null, 1));
        _columnsHistory.put("respiratoryRate", new t0.f_2.a_2("respiratoryRate", "TEXT", false, 0, null, 1));
        _columnsHistory.put("otherRate", new t0.f_2.a_2("otherRate", "TEXT", false, 0, null, 1));
        _columnsHistory.put("description", new t0.f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsHistory.put("lastdate", new t0.f_2.a_2("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysHistory = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesHistory = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoHistory = new t0.f_2("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final t0.f_2 _existingHistory = t0.f_2.a(_db, "History");
        if (!_infoHistory.equals(_existingHistory)) {
          return new androidx.room.i_2.b_2(false, "History(th.or.galrilix.bhr.data.room.entity.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, t0.f_2.a_2> _columnsDiagnosis = new HashMap<String, t0.f_2.a_2>(10);
        _columnsDiagnosis.put("diagnoseId", new t0.f_2.a_2("diagnoseId", "TEXT", true, 1, null, 1));
        _columnsDiagnosis.put("hn", new t0.f_2.a_2("hn", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("an", new t0.f_2.a_2("an", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("treatmentAt", new t0.f_2.a_2("treatmentAt", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("diagnoseAt", new t0.f_2.a_2("diagnoseAt", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("icd10", new t0.f_2.a_2("icd10", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("diagThaiName", new t0.f_2.a_2("diagThaiName", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("diagName", new t0.f_2.a_2("diagName", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("diagType", new t0.f_2.a_2("diagType", "TEXT", false, 0, null, 1));
        _columnsDiagnosis.put("lastdate", new t0.f_2.a_2("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysDiagnosis = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesDiagnosis = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoDiagnosis = new t0.f_2("Diagnosis", _columnsDiagnosis, _foreignKeysDiagnosis, _indicesDiagnosis);
        final t0.f_2 _existingDiagnosis = t0.f_2.a(_db, "Diagnosis");
        if (!_infoDiagnosis.equals(_existingDiagnosis)) {
          return new androidx.room.i_2.b_2(false, "Diagnosis(th.or.galrilix.bhr.data.room.entity.Diagnosis).\n"
                  + " Expected:\n" + _infoDiagnosis + "\n"
                  + " Found:\n" + _existingDiagnosis);
        }
        final HashMap<String, t0.f_2.a_2> _columnsMedicine = new HashMap<String, t0.f_2.a_2>(12);
        _columnsMedicine.put("medicineId", new t0.f_2.a_2("medicineId", "TEXT", true, 1, null, 1));
        _columnsMedicine.put("hn", new t0.f_2.a_2("hn", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("an", new t0.f_2.a_2("an", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("medicineAt", new t0.f_2.a_2("medicineAt", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("treatmentAt", new t0.f_2.a_2("treatmentAt", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("tname", new t0.f_2.a_2("tname", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("ename", new t0.f_2.a_2("ename", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("medTypeCode", new t0.f_2.a_2("medTypeCode", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("medType", new t0.f_2.a_2("medType", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("medUse", new t0.f_2.a_2("medUse", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("medDescription", new t0.f_2.a_2("medDescription", "TEXT", false, 0, null, 1));
        _columnsMedicine.put("lastdate", new t0.f_2.a_2("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysMedicine = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesMedicine = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoMedicine = new t0.f_2("Medicine", _columnsMedicine, _foreignKeysMedicine, _indicesMedicine);
        final t0.f_2 _existingMedicine = t0.f_2.a(_db, "Medicine");
        if (!_infoMedicine.equals(_existingMedicine)) {
          return new androidx.room.i_2.b_2(false, "Medicine(th.or.galrilix.bhr.data.room.entity.Medicine).\n"
                  + " Expected:\n" + _infoMedicine + "\n"
                  + " Found:\n" + _existingMedicine);
        }
        final HashMap<String, t0.f_2.a_2> _columnsLab = new HashMap<String, t0.f_2.a_2>(19);
        _columnsLab.put("labId", new t0.f_2.a_2("labId", "TEXT", true, 1, null, 1));
        _columnsLab.put("hn", new t0.f_2.a_2("hn", "TEXT", false, 0, null, 1));
        _columnsLab.put("an", new t0.f_2.a_2("an", "TEXT", false, 0, null, 1));
        _columnsLab.put("labAt", new t0.f_2.a_2("labAt", "TEXT", false, 0, null, 1));
        _columnsLab.put("treatmentAt", new t0.f_2.a_2("treatmentAt", "TEXT", false, 0, null, 1));
        _columnsLab.put("labExam", new t0.f_2.a_2("labExam", "TEXT", false, 0, null, 1));
        _columnsLab.put("labName", new t0.f_2.a_2("labName", "TEXT", false, 0, null, 1));
        _columnsLab.put("labResult", new t0.f_2.a_2("labResult", "TEXT", false, 0, null, 1));
        _columnsLab.put("labUnit", new t0.f_2.a_2("labUnit", "TEXT", false, 0, null, 1));
        _columnsLab.put("labSt", new t0.f_2.a_2("labSt", "TEXT", false, 0, null, 1));
        _columnsLab.put("resultAt", new t0.f_2.a_2("resultAt", "TEXT", false, 0, null, 1));
        _columnsLab.put("lastdate", new t0.f_2.a_2("lastdate", "TEXT", false, 0, null, 1));
        _columnsLab.put("labMaxnrm", new t0.f_2.a_2("labMaxnrm", "TEXT", false, 0, null, 1));
        _columnsLab.put("labMinnrm", new t0.f_2.a_2("labMinnrm", "TEXT", false, 0, null, 1));
        _columnsLab.put("labResultprc", new t0.f_2.a_2("labResultprc", "TEXT", false, 0, null, 1));
        // labgrp is the only non-key entry in Lab marked true, mirroring its NOT NULL in the Lab
        // CREATE statement.
        _columnsLab.put("labgrp", new t0.f_2.a_2("labgrp", "INTEGER", true, 0, null, 1));
        _columnsLab.put("labgrpnm", new t0.f_2.a_2("labgrpnm", "TEXT", false, 0, null, 1));
        _columnsLab.put("lprfid", new t0.f_2.a_2("lprfid", "TEXT", false, 0, null, 1));
        _columnsLab.put("lprfnm", new t0.f_2.a_2("lprfnm", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysLab = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesLab = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoLab = new t0.f_2("Lab", _columnsLab, _foreignKeysLab, _indicesLab);
        final t0.f_2 _existingLab = t0.f_2.a(_db, "Lab");
        if (!_infoLab.equals(_existingLab)) {
          return new androidx.room.i_2.b_2(false, "Lab(th.or.galrilix.bhr.data.room.entity.Lab).\n"
                  + " Expected:\n" + _infoLab + "\n"
                  + " Found:\n" + _existingLab);
        }
        final HashMap<String, t0.f_2.a_2> _columnsRadius = new HashMap<String, t0.f_2.a_2>(11);
        _columnsRadius.put("radiusId", new t0.f_2.a_2("radiusId", "TEXT", true, 1, null, 1));
        _columnsRadius.put("hn", new t0.f_2.a_2("hn", "TEXT", false, 0, null, 1));
        _columnsRadius.put("an", new t0.f_2.a_2("an", "TEXT", false, 0, null, 1));
        _columnsRadius.put("radiusAt", new t0.f_2.a_2("radiusAt", "TEXT", false, 0, null, 1));
        _columnsRadius.put("treatmentAt", new t0.f_2.a_2("treatmentAt", "TEXT", false, 0, null, 1));
        _columnsRadius.put("radiusName", new t0.f_2.a_2("radiusName", "TEXT", false, 0, null, 1));
        _columnsRadius.put("radiusResult", new t0.f_2.a_2("radiusResult", "TEXT", false, 0, null, 1));
        _columnsRadius.put("radiusResult2", new t0.f_2.a_2("radiusResult2", "TEXT", false, 0, null, 1));
        _columnsRadius.put("description", new t0.f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsRadius.put("lastdate", new t0.f_2.a_2("lastdate", "TEXT", false, 0, null, 1));
        _columnsRadius.put("radiusSt", new t0.f_2.a_2("radiusSt", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysRadius = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesRadius = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoRadius = new t0.f_2("Radius", _columnsRadius, _foreignKeysRadius, _indicesRadius);
        final t0.f_2 _existingRadius = t0.f_2.a(_db, "Radius");
        if (!_infoRadius.equals(_existingRadius)) {
          return new androidx.room.i_2.b_2(false, "Radius(th.or.galrilix.bhr.data.room.entity.Radius).\n"
                  + " Expected:\n" + _infoRadius + "\n"
                  + " Found:\n" + _existingRadius);
        }
        final HashMap<String, t0.f_2.a_2> _columnsSurgery = new HashMap<String, t0.f_2.a_2>(9);
        _columnsSurgery.put("surgeryId", new t0.f_2.a_2("surgeryId", "TEXT", true, 1, null, 1));
        _columnsSurgery.put("hn", new t0.f_2.a_2("hn", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("an", new t0.f_2.a_2("an", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("surgeryAt", new t0.f_2.a_2("surgeryAt", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("treatmentAt", new t0.f_2.a_2("treatmentAt", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("icd9cm", new t0.f_2.a_2("icd9cm", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("icd9cmName", new t0.f_2.a_2("icd9cmName", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("description", new t0.f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsSurgery.put("lastdate", new t0.f_2.a_2("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysSurgery = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesSurgery = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoSurgery = new t0.f_2("Surgery", _columnsSurgery, _foreignKeysSurgery, _indicesSurgery);
        final t0.f_2 _existingSurgery = t0.f_2.a(_db, "Surgery");
        if (!_infoSurgery.equals(_existingSurgery)) {
          return new androidx.room.i_2.b_2(false, "Surgery(th.or.galrilix.bhr.data.room.entity.Surgery).\n"
                  + " Expected:\n" + _infoSurgery + "\n"
                  + " Found:\n" + _existingSurgery);
        }
        final HashMap<String, t0.f_2.a_2> _columnsVaccine = new HashMap<String, t0.f_2.a_2>(8);
        _columnsVaccine.put("vaccineId", new t0.f_2.a_2("vaccineId", "TEXT", true, 1, null, 1));
        _columnsVaccine.put("hn", new t0.f_2.a_2("hn", "TEXT", false, 0, null, 1));
        _columnsVaccine.put("vaccineAt", new t0.f_2.a_2("vaccineAt", "TEXT", false, 0, null, 1));
        _columnsVaccine.put("vaccineName", new t0.f_2.a_2("vaccineName", "TEXT", false, 0, null, 1));
        _columnsVaccine.put("vaccineThaiName", new t0.f_2.a_2("vaccineThaiName", "TEXT", false, 0, null, 1));
        _columnsVaccine.put("vaccineUse", new t0.f_2.a_2("vaccineUse", "TEXT", false, 0, null, 1));
        _columnsVaccine.put("description", new t0.f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsVaccine.put("lastdate", new t0.f_2.a_2("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysVaccine = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesVaccine = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoVaccine = new t0.f_2("Vaccine", _columnsVaccine, _foreignKeysVaccine, _indicesVaccine);
        final t0.f_2 _existingVaccine = t0.f_2.a(_db, "Vaccine");
        if (!_infoVaccine.equals(_existingVaccine)) {
          return new androidx.room.i_2.b_2(false, "Vaccine(th.or.galrilix.bhr.data.room.entity.Vaccine).\n"
                  + " Expected:\n" + _infoVaccine + "\n"
                  + " Found:\n" + _existingVaccine);
        }
        final HashMap<String, t0.f_2.a_2> _columnsRefer = new HashMap<String, t0.f_2.a_2>(13);
        _columnsRefer.put("referId", new t0.f_2.a_2("referId", "TEXT", true, 1, null, 1));
        _columnsRefer.put("hn", new t0.f_2.a_2("hn", "TEXT", false, 0, null, 1));
        _columnsRefer.put("refertype", new t0.f_2.a_2("refertype", "TEXT", false, 0, null, 1));
        _columnsRefer.put("referTo", new t0.f_2.a_2("referTo", "TEXT", false, 0, null, 1));
        _columnsRefer.put("urgency", new t0.f_2.a_2("urgency", "TEXT", false, 0, null, 1));
        _columnsRefer.put("clinic", new t0.f_2.a_2("clinic", "TEXT", false, 0, null, 1));
        _columnsRefer.put("health", new t0.f_2.a_2("health", "TEXT", false, 0, null, 1));
        _columnsRefer.put("status", new t0.f_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsRefer.put("appointment_at", new t0.f_2.a_2("appointment_at", "TEXT", false, 0, null, 1));
        _columnsRefer.put("referFrom", new t0.f_2.a_2("referFrom", "TEXT", false, 0, null, 1));
        _columnsRefer.put("referFor", new t0.f_2.a_2("referFor", "TEXT", false, 0, null, 1));
        _columnsRefer.put("cause", new t0.f_2.a_2("cause", "TEXT", false, 0, null, 1));
        _columnsRefer.put("lastdate", new t0.f_2.a_2("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysRefer = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesRefer = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoRefer = new t0.f_2("Refer", _columnsRefer, _foreignKeysRefer, _indicesRefer);
        final t0.f_2 _existingRefer = t0.f_2.a(_db, "Refer");
        if (!_infoRefer.equals(_existingRefer)) {
          return new androidx.room.i_2.b_2(false, "Refer(th.or.galrilix.bhr.data.room.entity.Refer).\n"
                  + " Expected:\n" + _infoRefer + "\n"
                  + " Found:\n" + _existingRefer);
        }
        final HashMap<String, t0.f_2.a_2> _columnsAllergic = new HashMap<String, t0.f_2.a_2>(9);
        _columnsAllergic.put("allergicId", new t0.f_2.a_2("allergicId", "TEXT", true, 1, null, 1));
        _columnsAllergic.put("hn", new t0.f_2.a_2("hn", "TEXT", false, 0, null, 1));
        _columnsAllergic.put("generic", new t0.f_2.a_2("generic", "TEXT", false, 0, null, 1));
        _columnsAllergic.put("allergicType", new t0.f_2.a_2("allergicType", "TEXT", false, 0, null, 1));
        _columnsAllergic.put("allergicStrength", new t0.f_2.a_2("allergicStrength", "TEXT", false, 0, null, 1));
        _columnsAllergic.put("allergicName", new t0.f_2.a_2("allergicName", "TEXT", false, 0, null, 1));
        _columnsAllergic.put("allergicSymptom", new t0.f_2.a_2("allergicSymptom", "TEXT", false, 0, null, 1));
        // Marked true like the key, but with 0 where the key has 1. This matches allergicAt being
        // NOT NULL without being part of the primary key.
        _columnsAllergic.put("allergicAt", new t0.f_2.a_2("allergicAt", "TEXT", true, 0, null, 1));
        _columnsAllergic.put("lastdate", new t0.f_2.a_2("lastdate", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysAllergic = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesAllergic = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoAllergic = new t0.f_2("Allergic", _columnsAllergic, _foreignKeysAllergic, _indicesAllergic);
        final t0.f_2 _existingAllergic = t0.f_2.a(_db, "Allergic");
        if (!_infoAllergic.equals(_existingAllergic)) {
          return new androidx.room.i_2.b_2(false, "Allergic(th.or.galrilix.bhr.data.room.entity.Allergic).\n"
                  + " Expected:\n" + _infoAllergic + "\n"
                  + " Found:\n" + _existingAllergic);
        }
        final HashMap<String, t0.f_2.a_2> _columnsPrivilege = new HashMap<String, t0.f_2.a_2>(7);
        _columnsPrivilege.put("personid", new t0.f_2.a_2("personid", "TEXT", true, 1, null, 1));
        _columnsPrivilege.put("maininscl", new t0.f_2.a_2("maininscl", "TEXT", false, 0, null, 1));
        _columnsPrivilege.put("maininscl_name", new t0.f_2.a_2("maininscl_name", "TEXT", false, 0, null, 1));
        _columnsPrivilege.put("subinscl_name", new t0.f_2.a_2("subinscl_name", "TEXT", false, 0, null, 1));
        _columnsPrivilege.put("hsub_name", new t0.f_2.a_2("hsub_name", "TEXT", false, 0, null, 1));
        _columnsPrivilege.put("hmain_name", new t0.f_2.a_2("hmain_name", "TEXT", false, 0, null, 1));
        // INTEGER here must match the type in the Privilege CREATE statement. A TEXT column by
        // this name would fail the check.
        _columnsPrivilege.put("start_date", new t0.f_2.a_2("start_date", "INTEGER", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysPrivilege = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesPrivilege = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoPrivilege = new t0.f_2("Privilege", _columnsPrivilege, _foreignKeysPrivilege, _indicesPrivilege);
        final t0.f_2 _existingPrivilege = t0.f_2.a(_db, "Privilege");
        if (!_infoPrivilege.equals(_existingPrivilege)) {
          return new androidx.room.i_2.b_2(false, "Privilege(th.or.galrilix.bhr.data.room.entity.Privilege).\n"
                  + " Expected:\n" + _infoPrivilege + "\n"
                  + " Found:\n" + _existingPrivilege);
        }
        final HashMap<String, t0.f_2.a_2> _columnsLabHeader = new HashMap<String, t0.f_2.a_2>(1);
        // The only LabHeader column, and also its key, so it is marked like the other key columns.
        _columnsLabHeader.put("labAt", new t0.f_2.a_2("labAt", "TEXT", true, 1, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysLabHeader = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesLabHeader = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoLabHeader = new t0.f_2("LabHeader", _columnsLabHeader, _foreignKeysLabHeader, _indicesLabHeader);
        final t0.f_2 _existingLabHeader = t0.f_2.a(_db, "LabHeader");
        if (!_infoLabHeader.equals(_existingLabHeader)) {
          return new androidx.room.i_2.b_2(false, "LabHeader(th.or.galrilix.bhr.data.room.entity.LabHeader).\n"
                  + " Expected:\n" + _infoLabHeader + "\n"
                  + " Found:\n" + _existingLabHeader);
        }
        final HashMap<String, t0.f_2.a_2> _columnsLastUpdate = new HashMap<String, t0.f_2.a_2>(2);
        // name is the key of LastUpdate. lastUpdate stays nullable, as in its CREATE statement.
        _columnsLastUpdate.put("name", new t0.f_2.a_2("name", "TEXT", true, 1, null, 1));
        _columnsLastUpdate.put("lastUpdate", new t0.f_2.a_2("lastUpdate", "TEXT", false, 0, null, 1));
        final HashSet<t0.f_2.b_2> _foreignKeysLastUpdate = new HashSet<t0.f_2.b_2>(0);
        final HashSet<t0.f_2.d_2> _indicesLastUpdate = new HashSet<t0.f_2.d_2>(0);
        final t0.f_2 _infoLastUpdate = new t0.f_2("LastUpdate", _columnsLastUpdate, _foreignKeysLastUpdate, _indicesLastUpdate);
        final t0.f_2 _existingLastUpdate = t0.f_2.a(_db, "LastUpdate");
        if (!_infoLastUpdate.equals(_existingLastUpdate)) {
          return new androidx.room.i_2.b_2(false, "LastUpdate(th.or.galrilix.bhr.data.room.entity.LastUpdate).\n"
                  + " Expected:\n" + _infoLastUpdate + "\n"
                  + " Found:\n" + _existingLastUpdate);
        }
        // Reached only when all 16 tables equal what is expected.
        return new androidx.room.i_2.b_2(true, null);
      }
    }, "7d49b5264396c99b0e798dd0b0f28979", "923c361bc237a30736845248fbe94387");
    final u0.c_2.b_2 _sqliteConfig = u0.c_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final u0.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.e_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list must name every table the CREATE statements make, spelled exactly the same: 16
    // names, the same 16 dropped in b. Both maps are empty, and the schema above creates no views
    // or virtual tables.
    return new androidx.room.e_2(this, _shadowTablesMap, _viewTables, "User","Appointment","AppointmentRoom","Relative","History","Diagnosis","Medicine","Lab","Radius","Surgery","Vaccine","Refer","Allergic","Privilege","LabHeader","LastUpdate");
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached instance without taking the
   * lock. Inside the lock the field is tested again, so two threads arriving together still create
   * only one LastUpdateDaoImpl. Every getter locks on this same object, so first calls to
   * different getters wait for each other.
   */
  @Override
  public LastUpdateDao getProfileDao() {
    if (_lastUpdateDao != null) {
      return _lastUpdateDao;
    } else {
      synchronized(this) {
        if(_lastUpdateDao == null) {
          _lastUpdateDao = new LastUpdateDaoImpl(this);
        }
        return _lastUpdateDao;
      }
    }
  }

  /**
   * Same lazy pattern as above. The single instance cached as the RecordDao is a UserDaoImpl.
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

  @Override
  public ClearDao getSettingDao() {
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

  @Override
  public BaseListScreenBinding getClinicDao() {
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
