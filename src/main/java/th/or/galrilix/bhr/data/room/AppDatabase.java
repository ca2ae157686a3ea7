/*
 * Room database declaration with sixteen abstract DAO accessors. The return type, not the method
 * name, tells which DAO each one gives. For example, getUserDao returns LabHeaderDao and
 * getClinicDao returns AppointmentRoomDao.
 */
package th.or.galrilix.bhr.data.room;

import androidx.room.RoomDatabase;

import app.dao.AllergicDao;
import app.dao.AppointmentDao;
import app.dao.AppointmentRoomDao;
import app.dao.ClinicDao;
import app.dao.HistoryDao;
import app.dao.LabHeaderDao;
import app.dao.LastUpdateDao;
import app.dao.ListingDao;
import app.dao.PrivilegeDao;
import app.dao.RadiusDao;
import app.dao.ReferDao;
import app.dao.RecordDao;
import app.dao.RecordDao2;
import app.dao.SettingDao;
import app.dao.SurgeryDao;
import app.dao.VaccineDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract LabHeaderDao getUserDao();

    public abstract LastUpdateDao getProfileDao();

    public abstract SettingDao getSettingDao();

    public abstract AppointmentDao getNotificationDao();

    /**
     * AppointmentDao comes from getNotificationDao. This accessor returns PrivilegeDao.
     */
    public abstract PrivilegeDao getAppointmentDao();

    public abstract ListingDao getBranchDao();

    public abstract ReferDao getVaccineDao();

    public abstract HistoryDao getPatientDao();

    /**
     * RecordDao2 and RecordDao are separate types. RecordDao comes from getCacheDao.
     */
    public abstract RecordDao2 getReminderDao();

    public abstract VaccineDao getSyncDao();

    public abstract ClinicDao getDoctorDao();

    public abstract AllergicDao getAddressDao();

    public abstract AppointmentRoomDao getClinicDao();

    public abstract SurgeryDao getHistoryDao();

    public abstract RadiusDao getQueueDao();

    public abstract RecordDao getCacheDao();
}
