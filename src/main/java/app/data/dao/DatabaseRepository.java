/*
 * Exposes the app's database through the EntityDao interface by handing each call to one of the
 * DAOs held by AppDatabase. Inserts and whole-table deletes are wrapped in
 * Observable.fromCallable. As a result the DAO call runs only when the stream is subscribed, on
 * the subscriber's scheduler, and again on each resubscription. Single, LiveData and
 * DataSource.Factory reads come back from the DAO unchanged. Four fixed key strings name
 * NamedRecord rows in the profile DAO: one public method stores a LocalDateTime under a key and
 * another reads the row back by that same key. Every delete helper returns true, so a failure
 * reaches subscribers only as onError.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.model.Allergy;
import app.data.model.AppointmentRoom;
import app.data.model.Diagnosis;
import app.data.model.Visit;
import app.data.model.LabResult;
import app.data.model.WaitStatus;
import app.data.model.LabHeader;
import app.data.model.Appointment;
import app.data.model.NamedRecord;
import app.data.model.Insurance;
import app.data.model.Medicine;
import app.data.model.Radiology;
import app.data.model.Surgery;
import app.data.model.PatientProfile;
import app.data.model.Patient;
import app.data.model.Refer;
import app.data.model.VaccineRecord;
import app.data.model.ProfileWithRelatives;

import androidx.paging.DataSource;

import th.or.galrilix.bhr.data.room.AppDatabase;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.threeten.bp.LocalDateTime;

public class DatabaseRepository implements EntityDao {

// ---------------------------------------------------------------------------
// Fields
// ---------------------------------------------------------------------------

    private final String queueKey;
    /**
     * The four keys pair up as write and read: queueKey with insertAttachment and getSettings,
     * allergicKey with insertEntry and getAccount, appointmentKey with insertNote and getProfile,
     * privilegeKey with insertRecord and getConfig. If a value changes, the getter asks for the
     * new string, so rows stored under the old one are no longer what it looks up.
     */
    private final String appointmentKey;
    private final String allergicKey;
    private final String privilegeKey;
    /**
     * Each DAO is fetched from this database on every call rather than kept in a field, so the
     * repository holds no state besides the keys and this reference.
     */
    private final AppDatabase database;
    
// ---------------------------------------------------------------------------
// Constructors
// ---------------------------------------------------------------------------

    public DatabaseRepository(AppDatabase database) {
        // The keys are the same for every instance, so two repositories over one database read and
        // write the same NamedRecord rows.
        appointmentKey = "Appointment";
        allergicKey = "Allergic";
        privilegeKey = "Privilege";
        queueKey = "Queue";
        this.database = database;
    }

// ---------------------------------------------------------------------------
// Methods - Public
// ---------------------------------------------------------------------------

    @Override
    public Observable<Boolean> saveWithRelatives(PatientProfile entity) {
        // Stores the profile and then its relatives through saveRecord. The result is always true; a
        // failure can only arrive as an exception.
        return Observable.fromCallable(
            () -> saveRecord(entity)
        );
    }

    @Override
    public Observable<Boolean> isActive() {
        // Creating the Observable deletes nothing; the user DAO's clearSchedulesTable runs once
        // per subscription, and the emitted value is the constant true from the helper.
        return Observable.fromCallable(
            this::clearSchedulesTable
        );
    }

    @Override
    public Observable<Boolean> isAvailable() {
        return Observable.fromCallable(
            this::clearItemTable
        );
    }

    @Override
    public Observable<Boolean> isComplete() {
        // Clears the history DAO, the same DAO that insertRecords writes Surgery rows into and
        // queryPagedRecords and countRecords read from.
        return Observable.fromCallable(
           this::clearHistory
        );
    }

    @Override
    public Observable<Boolean> hasData() {
        return Observable.fromCallable(
            this::clearStaff
        );
    }

    @Override
    public Observable<Boolean> hasFlag() {
        return Observable.fromCallable(
            this::clearQueues
        );
    }

    @Override
    public Observable<Boolean> isDirty() {
        // Clears the cache DAO, the one that saveWithRelatives, updateState, observeState and
        // observeUser use.
        return Observable.fromCallable(
            this::clearSchedules
        );
    }
    
    @Override
    public LiveData<PatientProfile> observeState() {
        // The LiveData comes straight from the cache DAO and is not passed through Observable.fromCallable like the
        // writes are.
        return database.getCacheDao().observeAll();
    }

    @Override
    public Observable<Boolean> isOpen() {
        // Clears the doctor DAO, which holds the Diagnosis rows from insertEvents and serves
        // pagedEvents and countByFolder.
        return Observable.fromCallable(
            this::clearRooms
        );
    }

    @Override
    public Observable<Boolean> hasChanges() {
        return Observable.fromCallable(
            this::clearItems
        );
    }

    @Override
    public Observable<Boolean> isFull() {
        // Clears the vaccine DAO, where insertTags stores Refer rows and observeTag reads them.
        return Observable.fromCallable(
            this::clearGroups
        );
    }

    @Override
    public Observable<List<Long>> insertLinks(List<Medicine> links) {
        // The row ids come from the notification DAO's insertAll and are emitted as one list once
        // the insert finishes.
        return Observable.fromCallable(
            () -> insertLinkList(links)
        );
    }

    @Override
    public Observable<Boolean> isLoading() {
        return Observable.fromCallable(
            this::clearReminderTable
        );
    }

    @Override
    public Single<Integer> countTotal() {
        // The Single from the address DAO is returned as is, not wrapped in fromCallable. When and
        // where the count runs is therefore set by that DAO and the subscriber.
        return database.getAddressDao().count();
    }

    @Override
    public Single<Integer> countAll() {
        return database.getSyncDao().countAll();
    }

    @Override
    public Single<PatientProfile> observeStatus() {
        // Uses the same cache DAO as observeState, but gives a one-shot Single instead of a
        // LiveData that keeps emitting.
        return database.getCacheDao().listAll();
    }

    @Override
    public Observable<Boolean> isSyncing() {
        return Observable.fromCallable(
            this::clearAllergies
        );
    }

    @Override
    public Single<ProfileWithRelatives> observeUser() {
        return database.getCacheDao().listSummaries();
    }

    @Override
    public Observable<Long> insertAttachment(LocalDateTime item) {
        // The NamedRecord is built when insertAttachment is called, not on subscription.
        // Resubscribing therefore inserts this same object with the same timestamp again, through
        // countAllergies into insertQueue.
        NamedRecord entry = new NamedRecord();
        entry.setLastUpdate(item);
        entry.setName(queueKey);
        return Observable.fromCallable(
            () -> countAllergies(entry)
        );
    }

    @Override
    public Observable<Long> insertEntry(LocalDateTime item) {
        // Same shape as insertAttachment but with allergicKey; countAppointments hands the record
        // to insertAllergic, and getAccount reads it back.
        NamedRecord entry = new NamedRecord();
        entry.setLastUpdate(item);
        entry.setName(allergicKey);
        return Observable.fromCallable(
            () -> countAppointments(entry)
        );
    }

    @Override
    public Observable<Long> insertNote(LocalDateTime item) {
        // Builds the appointmentKey row, which countPrivileges stores through insertAppointment
        // and getProfile reads back.
        NamedRecord entry = new NamedRecord();
        entry.setLastUpdate(item);
        entry.setName(appointmentKey);
        return Observable.fromCallable(
            () -> countPrivileges(entry)
        );
    }

    @Override
    public Observable<Long> insertLabel(Insurance entity) {
        // The Insurance row goes to the appointment DAO's insertAndReturnId, and the emitted Long
        // is whatever that call returns.
        return Observable.fromCallable(
            () -> insertVisit(entity)
        );
    }

    @Override
    public Observable<List<Long>> insertEvents(List<Diagnosis> items) {
        return Observable.fromCallable(
            () -> insertEventList(items)
        );
    }

    @Override
    public Observable<Long> insertRecord(LocalDateTime item) {
        NamedRecord entry = new NamedRecord();
        entry.setLastUpdate(item);
        // privilegeKey is written here with insertPrivilege and read back by getConfig through
        // findPrivilege.
        entry.setName(privilegeKey);
        // countQueues stores the record through insertPrivilege, and the emitted Long is that
        // insert's return value.
        return Observable.fromCallable(
            () -> countQueues(entry)
        );
    }

    @Override
    public Observable<List<Long>> insertImages(List<LabHeader> images) {
        return Observable.fromCallable(
            () -> insertSchedules(images)
        );
    }
    
    @Override
    public Observable<List<Long>> insertTags(List<Refer> tags) {
        return Observable.fromCallable(
            () -> insertPrivileges(tags)
        );
    }

    @Override
    public Observable<List<Long>> insertGroups(List<LabResult> groups) {
        return Observable.fromCallable(
            () -> insertRooms(groups)
        );
    }

    @Override
    public Observable<List<Long>> insertTasks(List<VaccineRecord> tasks) {
        return Observable.fromCallable(
            () -> insertPrivilegeLinks(tasks)
        );
    }

    @Override
    public Observable<List<Long>> insertRecords(List<Surgery> records) {
        return Observable.fromCallable(
            () -> insertHistory(records)
        );
    }

    @Override
    public Observable<List<AppointmentRoom>> listDocs() {
        // listStaff reads the clinic DAO's getAll at subscription time. Subscribers get a snapshot
        // list, not later changes.
        return Observable.fromCallable(
            () -> listStaff()
        );
    }

    @Override
    public Single<Integer> countRows() {
        return database.getUserDao().countImages();
    }

    @Override
    public Observable<List<Appointment>> getAllItems() {
        // Also a snapshot: the branch DAO's listAll runs once per subscription.
        return Observable.fromCallable(
            () -> listAppointments()
        );
    }

    @Override
    public Observable<List<Long>> insertNotes(List<Radiology> notes) {
        return Observable.fromCallable(
            () -> insertNotes2(notes)
        );
    }

    @Override
    public Observable<List<Long>> insertDocs(List<AppointmentRoom> items) {
        return Observable.fromCallable(
            () -> insertStaff(items)
        );
    }

    @Override
    public Observable<Boolean> isVisible() {
        return Observable.fromCallable(
            this::clearAppointments
        );
    }
    
    @Override
    public Observable<NamedRecord> getAccount() {
        // RxJava 2's fromCallable signals a NullPointerException instead of emitting when the
        // callable returns null. If findAllergic finds nothing, the stream ends in onError rather
        // than completing empty.
        return Observable.fromCallable(
            this::getAllergicKey
        );
    }

    @Override
    public Observable<Boolean> isLocked() {
        return Observable.fromCallable(
            this::clearArchives
        );
    }

    @Override
    public Observable<NamedRecord> getProfile() {
        // The same null rule as getAccount applies; the lookup uses appointmentKey.
        return Observable.fromCallable(
            this::getAppointmentKey
        );
    }

    @Override
    public Observable<List<Long>> insertArchives(List<Allergy> archives) {
        return Observable.fromCallable(
            () -> insertAllergies(archives)
        );
    }

    @Override
    public Observable<Boolean> isRunning() {
        return Observable.fromCallable(
            this::clearVisitTable
        );
    }

    @Override
    public Observable<List<Long>> insertItems(List<Appointment> items) {
        return Observable.fromCallable(
            () -> insertAppointments(items)
        );
    }
    
    @Override
    public Observable<NamedRecord> getConfig() {
        // The lookup uses privilegeKey; a null result ends the stream in onError.
        return Observable.fromCallable(
            this::getPrivilegeKey
        );
    }

    @Override
    public Observable<NamedRecord> getSettings() {
        // The lookup uses queueKey; a null result ends the stream in onError.
        return Observable.fromCallable(
            this::getQueueKey
        );
    }
    
    @Override
    public Observable<Boolean> isReady() {
        return Observable.fromCallable(
            this::clearNotesTable
        );
    }

    @Override
    public Observable<Boolean> isMigrated() {
        return Observable.fromCallable(
            this::clearQueueTable
        );
    }

    @Override
    public Single<Integer> countPending() {
        return database.getPatientDao().count();
    }

    @Override
    public DataSource.Factory<Integer, Allergy> pagedArchives() {
        // Allergy pages come from the address DAO, the same one that insertArchives writes and
        // isVisible clears.
        return database.getAddressDao().pageAllSorted();
    }

    @Override
    public DataSource.Factory<Integer, LabHeader> pagedImages() {
        return database.getUserDao().pagedImages();
    }

    @Override
    public DataSource.Factory<Integer, WaitStatus> pagedHistory(String name) {
        // Both pagedHistory and pagedHistoryByName page WaitStatus rows from the reminder DAO with
        // the same string argument, but they call different queries.
        return database.getReminderDao().pagedByTreatmentAt(name);
    }

    @Override
    public DataSource.Factory<Integer, Appointment> pagedItems(boolean isLocked) {
        // true selects pageAll (past appointments) and false selects pageByStatus (upcoming); both
        // come from the branch DAO.
        if (isLocked) {
            return database.getBranchDao().pageAll();
        }
        return database.getBranchDao().pageByStatus();
    }

    @Override
    public DataSource.Factory<Integer, VaccineRecord> pagedTasks() {
        return database.getSyncDao().getPaged();
    }

    @Override
    public Single<Integer> countMatching(String query) {
        // The query string is passed unchanged as the key; no trimming or null check happens here.
        return database.getNotificationDao().countByKey(query);
    }

    @Override
    public Single<Appointment> observeItem(String id) {
        return database.getBranchDao().findById(id);
    }

    @Override
    public Observable<Boolean> updateState(PatientProfile entity) {
        // Unlike saveWithRelatives, this stores only the User row, never its relatives.
        return Observable.fromCallable(
            () -> hasActiveRecord(entity)
        );
    }

    @Override
    public Single<Integer> countByFolder(String folder) {
        return database.getDoctorDao().countByHn(folder);
    }

    @Override
    public Single<Refer> observeTag(String id) {
        return database.getVaccineDao().findById(id);
    }

    @Override
    public Single<Visit> observeFolder(String id) {
        return database.getPatientDao().findById(id);
    }

    @Override
    public Single<Integer> countFiltered(boolean hasFilter) {
        // true counts with countActive (past appointments) and false with countAll (upcoming).
        if (hasFilter) {
            return database.getBranchDao().countActive();
        }
        return database.getBranchDao().countAll();
    }

    @Override
    public DataSource.Factory<Integer, Medicine> pagedLinks(String tagId) {
        return database.getNotificationDao().getPagedByKey(tagId);
    }

    @Override
    public DataSource.Factory<Integer, Visit> getPagedFolders() {
        return database.getPatientDao().pagedAll();
    }

    @Override
    public DataSource.Factory<Integer, Diagnosis> pagedEvents(String folderId) {
        return database.getDoctorDao().getPagedByHn(folderId);
    }

    @Override
    public DataSource.Factory<Integer, WaitStatus> pagedHistoryByName(String name) {
        return database.getReminderDao().pagedByName(name);
    }

    @Override
    public DataSource.Factory<Integer, Surgery> queryPagedRecords(String query) {
        return database.getHistoryDao().pageByTreatmentAt(query);
    }

    @Override
    public DataSource.Factory<Integer, LabResult> pagedByKind(int type) {
        // The int is passed through unchanged; this repository does no range check on it.
        return database.getReminderDao().pagedByType(type);
    }
    
    @Override
    public DataSource.Factory<Integer, Radiology> queryPagedEntries(String query) {
        return database.getQueueDao().pagedByTreatment(query);
    }

    @Override
    public Single<Integer> countEntries(String query) {
        return database.getQueueDao().countByTreatment(query);
    }

    @Override
    public Single<Integer> countRecords(String query) {
        return database.getHistoryDao().countByTreatmentAt(query);
    }

    @Override
    public Observable<List<Long>> insertFolders(List<Visit> folders) {
        return Observable.fromCallable(
            () -> insertQueues(folders)
        );
    }

    @Override
    public Observable<Boolean> hasPendingSync() {
        return Observable.fromCallable(
            this::clearVisits
        );
    }

// ---------------------------------------------------------------------------
// Methods - Private
// ---------------------------------------------------------------------------

    private Boolean clearGroups() {
        // Each clear helper returns the constant true after its DAO call. The Boolean return type
        // lets it serve as the Callable for fromCallable.
        database.getVaccineDao().deleteAll();
        return true;
    }

    private Boolean clearHistory() {
        database.getHistoryDao().deleteAll();
        return true;
    }

    private Boolean clearArchives() {
        database.getSyncDao().deleteAll();
        return true;
    }

    private Boolean clearSchedules() {
        database.getCacheDao().deleteAll();
        return true;
    }

    private Boolean clearVisits() {
        // The branch DAO is cleared by three separate calls: deleteAll here, removeAll in
        // clearItems and reset in clearQueues. They are reached through hasPendingSync, hasChanges
        // and hasFlag, and which rows each removes is decided by the DAO, not here.
        database.getBranchDao().deleteAll();
        return true;
    }

    private Boolean clearItems() {
        database.getBranchDao().removeAll();
        return true;
    }

    private List<AppointmentRoom> listStaff() {
        return database.getClinicDao().getAll();
    }

    private List<Appointment> listAppointments() {
        return database.getBranchDao().listAll();
    }

    private NamedRecord getAllergicKey() {
        // The lookup helpers return whatever the profile DAO finds, including null; the public
        // getters then turn a null into onError through fromCallable.
        return database.getProfileDao().findAllergic(allergicKey);
    }

    private NamedRecord getAppointmentKey() {
        return database.getProfileDao().findAppointment(appointmentKey);
    }

    private NamedRecord getPrivilegeKey() {
        return database.getProfileDao().findPrivilege(privilegeKey);
    }

    private NamedRecord getQueueKey() {
        return database.getProfileDao().findQueue(queueKey);
    }

    /**
     * The insert helpers forward the list and return the DAO's ids as they are. No null or empty
     * check happens here, so a null list reaches the DAO.
     */
    private List<Long> insertAllergies(List<Allergy> items) {
        return database.getAddressDao().insertAll(items);
    }

    private List<Long> insertAppointments(List<Appointment> items) {
        return database.getBranchDao().insertAll(items);
    }

    private List<Long> insertStaff(List<AppointmentRoom> items) {
        return database.getClinicDao().insertRooms(items);
    }

    private List<Long> insertRooms(List<LabResult> entities) {
        return database.getReminderDao().insertAll(entities);
    }

    /**
     * These four helpers each insert one NamedRecord through a different profile DAO insert and
     * return its Long result. The pairing is countPrivileges to insertAppointment, countQueues to
     * insertPrivilege, countAppointments to insertAllergic and countAllergies to insertQueue.
     */
    private Long countPrivileges(NamedRecord entry) {
        return database.getProfileDao().insertAppointment(entry);
    }

    private Long countQueues(NamedRecord entry) {
        return database.getProfileDao().insertPrivilege(entry);
    }

    private Long countAppointments(NamedRecord entry) {
        return database.getProfileDao().insertAllergic(entry);
    }

    private Long countAllergies(NamedRecord entry) {
        return database.getProfileDao().insertQueue(entry);
    }

    private List<Long> insertNotes2(List<Radiology> notes) {
        return database.getQueueDao().insertAndReturnIds(notes);
    }

    private List<Long> insertLinkList(List<Medicine> links) {
        return database.getNotificationDao().insertAll(links);
    }

    private Long insertVisit(Insurance entity) {
        return database.getAppointmentDao().insertAndReturnId(entity);
    }

    private List<Long> insertQueues(List<Visit> entities) {
        return database.getPatientDao().insertAll(entities);
    }

    private List<Long> insertEventList(List<Diagnosis> entities) {
        return database.getDoctorDao().insertClinics(entities);
    }

    private List<Long> insertPrivileges(List<Refer> entities) {
        return database.getVaccineDao().insertAndReturnIds(entities);
    }

    private List<Long> insertSchedules(List<LabHeader> schedules) {
        return database.getUserDao().insertImages(schedules);
    }

    private List<Long> insertPrivilegeLinks(List<VaccineRecord> notes) {
        return database.getSyncDao().insertVaccines(notes);
    }

    private List<Long> insertHistory(List<Surgery> notes) {
        return database.getHistoryDao().insertAll(notes);
    }

    private Boolean clearQueueTable() {
        database.getPatientDao().deleteAll();
        return true;
    }

    private Boolean clearNotesTable() {
        database.getNotificationDao().deleteAll();
        return true;
    }

    private Boolean clearVisitTable() {
        database.getAppointmentDao().deleteAll();
        return true;
    }

    private Boolean clearItemTable() {
        database.getQueueDao().deleteAll();
        return true;
    }

    private Boolean clearSchedulesTable() {
        database.getUserDao().clearSchedulesTable();
        return true;
    }

    private Boolean clearReminderTable() {
        database.getReminderDao().deleteAll();
        return true;
    }

    // Stores the profile, then its relatives linked to the profile's userId.
    private Boolean saveRecord(PatientProfile state) {
        // The profile is inserted before the loop. Nothing in this method wraps this insert and
        // insertAll in one transaction, so if the relatives insert throws, the profile row already
        // written stays and the stream errors.
        database.getCacheDao().insert(state);
        // When relatives is null, only the profile is stored. An empty list still reaches
        // insertAll.
        if (state.getRelatives() != null) {
            List<Patient> students = state.getRelatives();
            for (Patient student : students) {
                // Writes into the caller's Patient objects, replacing any userId they held.
                // The id is read after insert, so it is whatever getUserId returns at that point.
                student.setUserId(
                    state.getUserId()
                );
            }
            // Relatives are inserted only after every userId has been set, so none is written with
            // an old value.
            database.getCacheDao().insertAll(students);
        }
        // The insert results are not checked; true is returned whenever neither insert throws.
        return true;
    }

    private Boolean hasActiveRecord(PatientProfile course) {
        // Gives true for any result of 0 or more and false for -1 or lower. Relatives are never
        // written here.
        return database.getCacheDao().insert(course) > -1;
    }

    private Boolean clearStaff() {
        database.getClinicDao().deleteAll();
        return true;
    }

    private Boolean clearQueues() {
        // This helper uses reset on the branch DAO, not the deleteAll used by clearVisits or the
        // removeAll used by clearItems.
        database.getBranchDao().reset();
        return true;
    }

    private Boolean clearRooms() {
        database.getDoctorDao().deleteAll();
        return true;
    }

    private Boolean clearAllergies() {
        // Runs on the setting DAO, while the Allergy rows written by insertArchives go through the
        // address DAO and are removed by clearAppointments.
        database.getSettingDao().clearAllergies();
        return true;
    }

    private Boolean clearAppointments() {
        database.getAddressDao().deleteAll();
        return true;
    }
}
