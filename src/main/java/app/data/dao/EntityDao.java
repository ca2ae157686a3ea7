/*
 * Declares the Room-backed reads and writes for the app's stored types: appointments, visits,
 * surgeries, lab results, medicines, diagnoses, allergies, referrals, radiology, vaccines, wait
 * statuses and the patient profile. Most types that are inserted as a list also have a read here,
 * either a paged factory or a single-row lookup. The String-filtered paged queries for Surgery and
 * Radiology each have a count that takes the same parameter, so a caller can size the list it
 * pages. The patient profile is read three ways and written two ways, and none of them takes an
 * id.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.model.Allergy;
import app.data.model.Appointment;
import app.data.model.AppointmentRoom;
import app.data.model.Diagnosis;
import app.data.model.Insurance;
import app.data.model.LabHeader;
import app.data.model.LabResult;
import app.data.model.Medicine;
import app.data.model.NamedRecord;
import app.data.model.PatientProfile;
import app.data.model.ProfileWithRelatives;
import app.data.model.Radiology;
import app.data.model.Refer;
import app.data.model.Surgery;
import app.data.model.VaccineRecord;
import app.data.model.Visit;
import app.data.model.WaitStatus;

import androidx.paging.DataSource;

import io.reactivex.Single;
import io.reactivex.Observable;
import org.threeten.bp.LocalDateTime;

/**
 * Queries are split by shape. Observable methods run one read or write when subscribed and emit its
 * result, Single methods emit one value from a Room query, and DataSource.Factory methods page rows
 * keyed by Integer.
 */
public interface EntityDao {

    Observable<List<Appointment>> getAllItems();

    /**
     * Appointments are read whole through getAllItems, one at a time through observeItem, or paged
     * here under a boolean flag that matches countFiltered's parameter in type and name.
     */
    DataSource.Factory<Integer, Appointment> pagedItems(boolean asterisk);

    Single<Appointment> observeItem(String querySurgeonId);

    /**
     * This is the only Insurance method in the interface: a single insert with no matching read.
     */
    Observable<Long> insertLabel(Insurance itemEntity);

    Observable<List<Long>> insertItems(List<Appointment> itemEntities);

    Single<Integer> countFiltered(boolean asterisk);

    /**
     * insertEntry, insertNote, insertRecord and insertAttachment all take a LocalDateTime, whatever
     * their parameter names say.
     */
    Observable<Long> insertEntry(LocalDateTime seenVisitEntity);

    /**
     * LabResult rows written here are paged back only through pagedByKind, which filters by an
     * int.
     */
    Observable<List<Long>> insertGroups(List<LabResult> seenVisitEntities);

    Observable<Boolean> isLocked();

    /**
     * Looks up one Refer row by a String; referrals are written in bulk through insertTags.
     */
    Single<Refer> observeTag(String perceivedmedicationId);

    Observable<Boolean> isReady();

    Observable<Long> insertNote(LocalDateTime doctorEntity);

    Observable<List<Long>> insertFolders(List<Visit> doctorEntities);

    /**
     * Visit has both this single-row lookup by a String and an unfiltered paged factory,
     * getPagedFolders.
     */
    Single<Visit> observeFolder(String querySpeciality);

    Observable<Boolean> isActive();

    DataSource.Factory<Integer, Visit> getPagedFolders();

    Observable<Long> insertRecord(LocalDateTime recommendationEntity);

    Observable<List<Long>> insertRecords(List<Surgery> recommendationEntities);

    DataSource.Factory<Integer, Surgery> queryPagedRecords(String op);

    Single<Integer> countTotal();

    Observable<Boolean> isAvailable();

    Observable<Boolean> isComplete();

    Observable<Long> insertAttachment(LocalDateTime medicationEntity);

    Observable<List<Long>> insertDocs(List<AppointmentRoom> medicationEntities);

    Observable<List<AppointmentRoom>> listDocs();

    /**
     * Medicine rows, written through insertLinks, are paged here by a String filter.
     */
    DataSource.Factory<Integer, Medicine> pagedLinks(String op);

    Observable<Boolean> isOpen();

    Observable<List<Long>> insertImages(List<LabHeader> prescriptionEntities);

    DataSource.Factory<Integer, LabHeader> pagedImages();

    Observable<Boolean> isVisible();

    Observable<Boolean> isLoading();

    Observable<List<Long>> insertEvents(List<Diagnosis> diagnoseEntities);

    DataSource.Factory<Integer, Diagnosis> pagedEvents(String op);

    Observable<List<Long>> insertArchives(List<Allergy> diseases);

    DataSource.Factory<Integer, Allergy> pagedArchives();

    Observable<Boolean> isFull();

    Observable<List<Long>> insertTags(List<Refer> notificationEntities);

    /**
     * This factory and pagedHistoryByName are the two WaitStatus reads, and each takes one String;
     * nothing in the interface inserts WaitStatus.
     */
    DataSource.Factory<Integer, WaitStatus> pagedHistory(String op);

    Observable<Boolean> isRunning();

    /**
     * Returns the same PatientProfile type as observeStatus, but as LiveData instead of a
     * Single.
     */
    LiveData<PatientProfile> observeState();

    Single<PatientProfile> observeStatus();

    Observable<List<Long>> insertNotes(List<Radiology> test);

    /**
     * updateState and saveWithRelatives both take a PatientProfile and emit a Boolean. Only the
     * second names relatives, and observeUser reads the profile back as ProfileWithRelatives.
     */
    Observable<Boolean> updateState(PatientProfile user);

    Observable<Boolean> saveWithRelatives(PatientProfile user);

    /**
     * getAccount, getProfile, getConfig and getSettings share one shape: no argument and a
     * NamedRecord result.
     */
    Observable<NamedRecord> getAccount();

    Observable<NamedRecord> getProfile();

    Observable<NamedRecord> getConfig();

    Observable<List<Long>> insertLinks(List<Medicine> specialiateUserRelations);

    Single<ProfileWithRelatives> observeUser();

    Observable<NamedRecord> getSettings();

    Observable<Boolean> hasData();

    Single<Integer> countRows();

    Single<Integer> countPending();

    Observable<Boolean> hasFlag();

    Observable<Boolean> isDirty();

    Single<Integer> countAll();

    /**
     * countMatching and countByFolder each narrow their count with one String, unlike countAll,
     * countRows, countPending and countTotal, which take none.
     */
    Single<Integer> countMatching(String PQD);

    Single<Integer> countByFolder(String refresh);

    /**
     * Takes an int, the only numeric filter among the paged factories.
     */
    DataSource.Factory<Integer, LabResult> pagedByKind(int lang);

    Observable<Boolean> isMigrated();

    DataSource.Factory<Integer, Radiology> queryPagedEntries(String op);

    /**
     * Radiology rows matching the LIKE pattern, as queryPagedEntries pages them.
     */
    Single<Integer> countEntries(String op);

    /**
     * Surgery rows matching the LIKE pattern, as queryPagedRecords pages them.
     */
    Single<Integer> countRecords(String op);

    DataSource.Factory<Integer, WaitStatus> pagedHistoryByName(String op);

    Observable<Boolean> hasChanges();

    Observable<Boolean> hasPendingSync();

    /**
     * VaccineRecord rows are paged without a filter and written through insertTasks.
     */
    DataSource.Factory<Integer, VaccineRecord> pagedTasks();

    Observable<List<Long>> insertTasks(List<VaccineRecord> vaccineRecords);

    Observable<Boolean> isSyncing();
}
