package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import entity.Archive;
import entity.Document;
import entity.Event;
import entity.Folder;
import entity.Group;
import entity.HistoryEntry;
import entity.Image;
import entity.Item;
import entity.LastUpdate;
import entity.Label;
import entity.Link;
import entity.Note;
import entity.RecordItem;
import entity.State;
import entity.StateEntry;
import entity.Tag;
import entity.Task;
import entity.User;

import o0.c_2;

import th.or.galrilix.bhr.data.room.AppDatabase;

import y6.b_2;

/**
 * Implements EntityDao by forwarding each call to one DAO of the AppDatabase. Apart from the
 * database, the only state it holds is the four LastUpdate row names.
 */
public class DatabaseRepository implements EntityDao {

// ---------------------------------------------------------------------------
// Fields
// ---------------------------------------------------------------------------

    private final String queueKey;
    /**
     * These four strings name LastUpdate rows. Each insert method and its matching get method must
     * use the same field, or the get passes a name that the insert never wrote.
     */
    private final String appointmentKey;
    private final String allergicKey;
    private final String privilegeKey;
    private final AppDatabase database;
    
// ---------------------------------------------------------------------------
// Constructors
// ---------------------------------------------------------------------------

    public DatabaseRepository(AppDatabase database) {
        // If one of these values changes, the get methods pass a different name from the one
        // existing rows were saved with.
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
    public b_2<Boolean> deleteState(State entity) {
        // Stores the state and then its entries through saveRecord. The result is always true; a
        // failure can only arrive as an exception.
        return b_2.h(
            () -> saveRecord(entity)
        );
    }

    @Override
    public b_2<Boolean> isActive() {
        // The Boolean here, and in every other clear wrapper, is always true and carries no row
        // count.
        return b_2.h(
            this::clearSchedulesTable
        );
    }

    @Override
    public b_2<Boolean> isAvailable() {
        return b_2.h(
            this::clearNotesTable
        );
    }

    @Override
    public b_2<Boolean> isComplete() {
        return b_2.h(
           this::clearGroups
        );
    }

    @Override
    public b_2<Boolean> hasData() {
        return b_2.h(
            this::clearStaff
        );
    }

    @Override
    public b_2<Boolean> hasFlag() {
        return b_2.h(
            this::clearQueues
        );
    }

    @Override
    public b_2<Boolean> isDirty() {
        return b_2.h(
            this::clearHistory
        );
    }
    
    @Override
    public LiveData<State> observeState() {
        // The LiveData comes straight from the cache DAO and is not passed through b_2.h like the
        // writes are.
        return database.getCacheDao().observeState();
    }

    @Override
    public b_2<Boolean> isOpen() {
        return b_2.h(
            this::clearRooms
        );
    }

    @Override
    public b_2<Boolean> hasChanges() {
        return b_2.h(
            this::clearItems
        );
    }

    @Override
    public b_2<Boolean> isFull() {
        return b_2.h(
            this::clearSchedules
        );
    }

    @Override
    public b_2<List<Long>> insertLinks(List<Link> links) {
        return b_2.h(
            () -> insertLinkList(links)
        );
    }

    @Override
    public b_2<Boolean> isLoading() {
        return b_2.h(
            this::clearQueueTable
        );
    }

    @Override
    public y6.f_2<Integer> countTotal() {
        return database.getAddressDao().countArchives();
    }

    @Override
    public y6.f_2<Integer> countAll() {
        return database.getSyncDao().countTasks();
    }

    @Override
    public y6.f_2<State> observeStatus() {
        return database.getCacheDao().observeStatus();
    }

    @Override
    public b_2<Boolean> isSyncing() {
        return b_2.h(
            this::clearAllergies
        );
    }

    @Override
    public y6.f_2<User> observeUser() {
        return database.getCacheDao().observeUser();
    }

    @Override
    public b_2<Long> insertAttachment(y8.f_2 item) {
        // The LastUpdate is built when this method is called. Only the insert runs inside the
        // lambda.
        LastUpdate entry = new LastUpdate();
        entry.setLastUpdate(item);
        // queueKey is written here with insertQueue and read back by getSettings through findQueue
        // with the same key.
        entry.setName(queueKey);
        return b_2.h(
            () -> countAllergies(entry)
        );
    }

    @Override
    public b_2<Long> insertEntry(y8.f_2 item) {
        LastUpdate entry = new LastUpdate();
        entry.setLastUpdate(item);
        // allergicKey is written here with insertAllergic and read back by getAccount through
        // findAllergic.
        entry.setName(allergicKey);
        return b_2.h(
            () -> countAppointments(entry)
        );
    }

    @Override
    public b_2<Long> insertNote(y8.f_2 item) {
        LastUpdate entry = new LastUpdate();
        entry.setLastUpdate(item);
        // appointmentKey is written here with insertAppointment and read back by getProfile
        // through findAppointment.
        entry.setName(appointmentKey);
        return b_2.h(
            () -> countPrivileges(entry)
        );
    }

    @Override
    public b_2<Long> insertLabel(Label entity) {
        return b_2.h(
            () -> insertVisit(entity)
        );
    }

    @Override
    public b_2<List<Long>> insertEvents(List<Event> items) {
        return b_2.h(
            () -> insertFolders(items)
        );
    }

    @Override
    public b_2<Long> insertRecord(y8.f_2 item) {
        LastUpdate entry = new LastUpdate();
        entry.setLastUpdate(item);
        // privilegeKey is written here with insertPrivilege and read back by getPrivileges through
        // findPrivilege.
        entry.setName(privilegeKey);
        return b_2.h(
            () -> countQueues(entry)
        );
    }

    @Override
    public b_2<List<Long>> insertImages(List<Image> images) {
        return b_2.h(
            () -> insertSchedules(images)
        );
    }
    
    @Override
    public b_2<List<Long>> insertTags(List<Tag> tags) {
        return b_2.h(
            () -> insertPrivileges(tags)
        );
    }

    @Override
    public b_2<List<Long>> insertGroups(List<Group> groups) {
        return b_2.h(
            () -> insertRooms(groups)
        );
    }

    @Override
    public b_2<List<Long>> insertTasks(List<Task> tasks) {
        return b_2.h(
            () -> insertPrivilegeLinks(tasks)
        );
    }

    @Override
    public b_2<List<Long>> insertRecords(List<RecordItem> records) {
        return b_2.h(
            () -> insertHistory(records)
        );
    }

    @Override
    public b_2<List<Document>> listDocs() {
        return b_2.h(
            () -> listStaff()
        );
    }

    @Override
    public y6.f_2<Integer> countRows() {
        return database.getUserDao().countImages();
    }

    @Override
    public b_2<List<Item>> getAllItems() {
        return b_2.h(
            () -> listAppointments()
        );
    }

    @Override
    public b_2<List<Long>> insertNotes(List<Note> notes) {
        return b_2.h(
            () -> insertNotes2(notes)
        );
    }

    @Override
    public b_2<List<Long>> insertDocs(List<Document> items) {
        return b_2.h(
            () -> insertStaff(items)
        );
    }

    @Override
    public b_2<Boolean> isVisible() {
        return b_2.h(
            this::clearAppointments
        );
    }
    
    @Override
    public b_2<LastUpdate> getAccount() {
        // The value is whatever findAllergic returns. What happens when no row has this name is up
        // to the profile DAO.
        return b_2.h(
            this::getAllergicKey
        );
    }

    @Override
    public b_2<Boolean> isLocked() {
        return b_2.h(
            this::clearItemTable
        );
    }

    @Override
    public b_2<LastUpdate> getProfile() {
        return b_2.h(
            this::getAppointmentKey
        );
    }

    @Override
    public b_2<List<Long>> insertArchives(List<Archive> archives) {
        return b_2.h(
            () -> insertAllergies(archives)
        );
    }

    @Override
    public b_2<Boolean> isRunning() {
        return b_2.h(
            this::clearVisitTable
        );
    }

    @Override
    public b_2<List<Long>> insertItems(List<Item> items) {
        return b_2.h(
            () -> insertAppointments(items)
        );
    }
    
    @Override
    public b_2<LastUpdate> getPrivileges() {
        return b_2.h(
            this::getPrivilegeKey
        );
    }

    @Override
    public b_2<LastUpdate> getSettings() {
        return b_2.h(
            this::getQueueKey
        );
    }
    
    @Override
    public b_2<Boolean> isReady() {
        return b_2.h(
            this::clearVisits
        );
    }

    @Override
    public b_2<Boolean> isMigrated() {
        return b_2.h(
            this::clearArchives
        );
    }

    @Override
    public y6.f_2<Integer> countPending() {
        return database.getPatientDao().countFolders();
    }

    @Override
    public c_2.c_3<Integer, Archive> pagedArchives() {
        return database.getAddressDao().pagedArchives();
    }

    @Override
    public c_2.c_3<Integer, Image> pagedImages() {
        return database.getUserDao().pagedImages();
    }

    @Override
    public c_2.c_3<Integer, HistoryEntry> pagedHistory(String name) {
        return database.getReminderDao().pagedHistory(name);
    }

    @Override
    public c_2.c_3<Integer, Item> pagedItems(boolean isLocked) {
        // true selects pagedLockedItems and false selects pagedUnlockedItems; both come from the
        // branch DAO.
        if (isLocked) {
            return database.getBranchDao().pagedLockedItems();
        }
        return database.getBranchDao().pagedUnlockedItems();
    }

    @Override
    public c_2.c_3<Integer, Task> pagedTasks() {
        return database.getSyncDao().pagedTasks();
    }

    @Override
    public y6.f_2<Integer> countMatching(String query) {
        return database.getNotificationDao().countLinks(query);
    }

    @Override
    public y6.f_2<Item> observeItem(String id) {
        return database.getBranchDao().observeItem(id);
    }

    @Override
    public b_2<Boolean> updateState(State entity) {
        // Unlike deleteState, this stores only the state row, never its entries.
        return b_2.h(
            () -> hasActiveRecord(entity)
        );
    }

    @Override
    public y6.f_2<Integer> countByFolder(String folder) {
        return database.getDoctorDao().countEvents(folder);
    }

    @Override
    public y6.f_2<Tag> observeTag(String id) {
        return database.getVaccineDao().observeTag(id);
    }

    @Override
    public y6.f_2<Folder> observeFolder(String id) {
        return database.getPatientDao().observeFolder(id);
    }

    @Override
    public y6.f_2<Integer> countFiltered(boolean hasFilter) {
        // true counts with countFilteredItems and false with countUnfilteredItems.
        if (hasFilter) {
            return database.getBranchDao().countFilteredItems();
        }
        return database.getBranchDao().countUnfilteredItems();
    }

    @Override
    public c_2.c_3<Integer, Link> pagedLinks(String tagId) {
        return database.getNotificationDao().pagedLinks(tagId);
    }

    @Override
    public c_2.c_3<Integer, Folder> getPagedFolders() {
        return database.getPatientDao().pagedFolders();
    }

    @Override
    public c_2.c_3<Integer, Event> pagedEvents(String folderId) {
        return database.getDoctorDao().pagedEvents(folderId);
    }

    @Override
    public c_2.c_3<Integer, HistoryEntry> pagedHistoryByName(String name) {
        return database.getReminderDao().pagedHistoryByName(name);
    }

    @Override
    public c_2.c_3<Integer, RecordItem> queryPagedRecords(String query) {
        return database.getHistoryDao().pagedRecords(query);
    }

    @Override
    public c_2.c_3<Integer, Group> pagedByKind(int type) {
        return database.getReminderDao().pagedGroups(type);
    }
    
    @Override
    public c_2.c_3<Integer, Note> queryPagedEntries(String query) {
        return database.getQueueDao().pagedNotes(query);
    }

    @Override
    public b_2<List<Long>> insertFolderList(List<Folder> folders) {
        return b_2.h(
            () -> insertQueues(folders)
        );
    }

    @Override
    public b_2<Boolean> clearReminders() {
        return b_2.h(
            this::clearReminderTable
        );
    }

// ---------------------------------------------------------------------------
// Methods - Private
// ---------------------------------------------------------------------------

    private Boolean clearGroups() {
        // Each clear helper returns true once the DAO call returns. An error surfaces as an
        // exception, never as false.
        database.getVaccineDao().clearGroups();
        return true;
    }

    private Boolean clearHistory() {
        database.getHistoryDao().clearHistory();
        return true;
    }

    private Boolean clearArchives() {
        database.getSyncDao().clearArchives();
        return true;
    }

    private Boolean clearSchedules() {
        database.getCacheDao().clearSchedules();
        return true;
    }

    private Boolean clearVisits() {
        database.getBranchDao().clearVisits();
        return true;
    }

    private Boolean clearItems() {
        database.getBranchDao().clearItems();
        return true;
    }

    /**
     * Runs the query directly, with no wrapping; callers get it through listDocs.
     */
    private List<Document> listStaff() {
        return database.getClinicDao().listDocuments();
    }

    private List<Item> listAppointments() {
        return database.getBranchDao().listItems();
    }

    private LastUpdate getAllergicKey() {
        return database.getProfileDao().findAllergic(allergicKey);
    }

    private LastUpdate getAppointmentKey() {
        return database.getProfileDao().findAppointment(appointmentKey);
    }

    private LastUpdate getPrivilegeKey() {
        return database.getProfileDao().findPrivilege(privilegeKey);
    }

    private LastUpdate getQueueKey() {
        return database.getProfileDao().findQueue(queueKey);
    }

    private List<Long> insertAllergies(List<Archive> items) {
        return database.getAddressDao().insertArchives(items);
    }

    private List<Long> insertAppointments(List<Item> items) {
        return database.getBranchDao().insertItems(items);
    }

    private List<Long> insertStaff(List<Document> items) {
        return database.getClinicDao().insertDocuments(items);
    }

    private List<Long> insertRooms(List<Group> entities) {
        return database.getReminderDao().insertGroups(entities);
    }

    /**
     * Inserts the entry through insertAppointment and returns that call's Long unchanged.
     */
    private Long countPrivileges(LastUpdate entry) {
        return database.getProfileDao().insertAppointment(entry);
    }

    /**
     * Inserts through insertPrivilege and returns its Long.
     */
    private Long countQueues(LastUpdate entry) {
        return database.getProfileDao().insertPrivilege(entry);
    }

    /**
     * Inserts through insertAllergic and returns its Long.
     */
    private Long countAppointments(LastUpdate entry) {
        return database.getProfileDao().insertAllergic(entry);
    }

    /**
     * Inserts through insertQueue and returns its Long.
     */
    private Long countAllergies(LastUpdate entry) {
        return database.getProfileDao().insertQueue(entry);
    }

    private List<Long> insertNotes2(List<Note> notes) {
        return database.getQueueDao().insertNotes(notes);
    }

    private List<Long> insertLinkList(List<Link> links) {
        return database.getNotificationDao().insertLinks(links);
    }

    private Long insertVisit(Label entity) {
        return database.getAppointmentDao().insertLabel(entity);
    }

    private List<Long> insertQueues(List<Folder> entities) {
        return database.getPatientDao().insertFolders(entities);
    }

    private List<Long> insertFolders(List<Event> entities) {
        return database.getDoctorDao().insertEvents(entities);
    }

    private List<Long> insertPrivileges(List<Tag> entities) {
        return database.getVaccineDao().insertTags(entities);
    }

    private List<Long> insertSchedules(List<Image> schedules) {
        return database.getUserDao().insertImages(schedules);
    }

    private List<Long> insertPrivilegeLinks(List<Task> notes) {
        return database.getSyncDao().insertTasks(notes);
    }

    private List<Long> insertHistory(List<RecordItem> notes) {
        return database.getHistoryDao().insertRecords(notes);
    }

    private Boolean clearQueueTable() {
        database.getPatientDao().clearQueueTable();
        return true;
    }

    private Boolean clearNotesTable() {
        database.getNotificationDao().clearNotesTable();
        return true;
    }

    private Boolean clearVisitTable() {
        database.getAppointmentDao().clearVisitTable();
        return true;
    }

    private Boolean clearItemTable() {
        database.getQueueDao().clearItemTable();
        return true;
    }

    private Boolean clearSchedulesTable() {
        database.getUserDao().clearSchedulesTable();
        return true;
    }

    private Boolean clearReminderTable() {
        database.getReminderDao().clearReminderTable();
        return true;
    }

    // Stores the state, then its entries linked to the state's id.
    private Boolean saveRecord(State state) {
        database.getCacheDao().insertState(state);
        // When entries is null, only the state is stored. An empty list still reaches
        // insertStateEntries.
        if (state.getEntries() != null) {
            List<StateEntry> students = state.getEntries();
            for (StateEntry student : students) {
                // Writes into the caller's StateEntry objects, replacing any stateId they held.
                // The id is read after insertState, so it is whatever getId returns at that point.
                student.setStateId(
                    state.getId()
                );
            }
            // Entries are inserted only after every stateId has been set, so none is written with
            // an old value.
            database.getCacheDao().insertStateEntries(students);
        }
        return true;
    }

    private Boolean hasActiveRecord(State course) {
        // Gives true for any result of 0 or more and false for -1 or lower. Entries are never
        // written here.
        return database.getCacheDao().insertState(course) > -1;
    }

    private Boolean clearStaff() {
        database.getClinicDao().clearStaff();
        return true;
    }

    private Boolean clearQueues() {
        database.getBranchDao().clearQueues();
        return true;
    }

    private Boolean clearRooms() {
        database.getDoctorDao().clearRooms();
        return true;
    }

    private Boolean clearAllergies() {
        database.getSettingDao().clearAllergies();
        return true;
    }

    private Boolean clearAppointments() {
        database.getAddressDao().clearAppointments();
        return true;
    }
}
