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

import paging.PagedSource;

import async.AsyncFlow;
import async.AsyncResult;
import records.ApmType;

/**
 * Queries are split by shape. AsyncResult methods return one value, AsyncFlow methods return a
 * stream of values, and PagedList methods page rows keyed by Integer.
 */
public interface EntityDao {

    AsyncResult<List<Appointment>> getAllItems();

    PagedSource.PagedList<Integer, Appointment> pagedItems(boolean asterisk);

    AsyncFlow<Appointment> observeItem(String querySurgeonId);

    /**
     * Takes an Insurance, although the name says label.
     */
    AsyncResult<Long> insertLabel(Insurance itemEntity);

    AsyncResult<List<Long>> insertItems(List<Appointment> itemEntities);

    AsyncFlow<Integer> countFiltered(boolean asterisk);

    /**
     * insertEntry, insertNote, insertRecord and insertAttachment all take an ApmType, whatever
     * their parameter names say.
     */
    AsyncResult<Long> insertEntry(ApmType seenVisitEntity);

    AsyncResult<List<Long>> insertGroups(List<LabResult> seenVisitEntities);

    AsyncResult<Boolean> isLocked();

    AsyncFlow<Refer> observeTag(String perceivedmedicationId);

    AsyncFlow<Integer> countByName(String doctorId);

    AsyncResult<Boolean> isReady();

    AsyncResult<Long> insertNote(ApmType doctorEntity);

    AsyncResult<List<Long>> insertFolders(List<Visit> doctorEntities);

    AsyncFlow<Visit> observeFolder(String querySpeciality);

    AsyncResult<Boolean> isActive();

    PagedSource.PagedList<Integer, Visit> getPagedFolders();

    AsyncResult<Boolean> isSynced();

    AsyncResult<Long> insertRecord(ApmType recommendationEntity);

    AsyncResult<List<Long>> insertRecords(List<Surgery> recommendationEntities);

    PagedSource.PagedList<Integer, Surgery> queryPagedRecords(String op);

    AsyncFlow<Integer> countByLabel(String equalsFilter);

    AsyncFlow<Integer> countTotal();

    AsyncResult<Boolean> isAvailable();

    AsyncResult<Boolean> isComplete();

    AsyncResult<Long> insertAttachment(ApmType medicationEntity);

    AsyncResult<List<Long>> insertDocs(List<AppointmentRoom> medicationEntities);

    AsyncResult<List<AppointmentRoom>> listDocs();

    PagedSource.PagedList<Integer, Medicine> pagedLinks(String op);

    AsyncResult<Boolean> isOpen();

    AsyncResult<List<Long>> insertImages(List<LabHeader> prescriptionEntities);

    PagedSource.PagedList<Integer, LabHeader> pagedImages();

    AsyncResult<Boolean> isVisible();

    AsyncResult<Boolean> isLoading();

    AsyncResult<List<Long>> insertEvents(List<Diagnosis> diagnoseEntities);

    PagedSource.PagedList<Integer, Diagnosis> pagedEvents();

    AsyncResult<List<Long>> insertArchives(List<Allergy> diseases);

    PagedSource.PagedList<Integer, Allergy> pagedArchives();

    AsyncResult<Boolean> isFull();

    AsyncResult<List<Long>> insertTags(List<Refer> notificationEntities);

    /**
     * Both this and pagedHistoryByName page WaitStatus rows filtered by a String.
     */
    PagedSource.PagedList<Integer, WaitStatus> pagedHistory(String op);

    AsyncResult<Boolean> isRunning();

    /**
     * Returns the same PatientProfile type as observeStatus, but as LiveData instead of an
     * AsyncFlow.
     */
    LiveData<PatientProfile> observeState();

    AsyncFlow<PatientProfile> observeStatus();

    AsyncResult<List<Long>> insertNotes(List<Radiology> test);

    AsyncResult<Boolean> updateState(PatientProfile user);

    AsyncResult<Boolean> deleteState(PatientProfile user);

    AsyncResult<NamedRecord> getAccount();

    AsyncResult<NamedRecord> getAllData();

    AsyncResult<NamedRecord> getConfig();

    AsyncResult<List<Long>> insertLinks(List<Medicine> specialiateUserRelations);

    /**
     * Returns ProfileWithRelatives, unlike the PatientProfile returned by observeState and
     * observeStatus.
     */
    AsyncFlow<ProfileWithRelatives> observeUser();

    AsyncResult<NamedRecord> getSettings();

    AsyncResult<Boolean> hasData();

    AsyncFlow<Integer> countRows();

    AsyncFlow<Integer> countPending();

    AsyncResult<Boolean> hasFlag();

    AsyncResult<Boolean> isDirty();

    AsyncFlow<Integer> countAll();

    AsyncFlow<Integer> countMatching(String PQD);

    AsyncFlow<Integer> countByFolder(String refresh);

    /**
     * This is the only paged query filtered by an int.
     */
    PagedSource.PagedList<Integer, LabResult> pagedByKind(int lang);

    AsyncResult<Boolean> isMigrated();

    PagedSource.PagedList<Integer, Radiology> queryPagedEntries(String op);

    PagedSource.PagedList<Integer, WaitStatus> pagedHistoryByName(String op);

    AsyncResult<Boolean> hasChanges();

    AsyncResult<Boolean> hasCache();

    PagedSource.PagedList<Integer, VaccineRecord> pagedVaccines(String query);

    AsyncResult<List<Long>> insertVaccines(List<VaccineRecord> vaccineRecords);

    AsyncResult<Boolean> hasRecords();
}
