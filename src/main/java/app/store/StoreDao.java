package app.store;

import java.util.List;

import app.data.dao.EntityDao;
import app.data.model.Allergy;
import app.data.model.Appointment;
import app.data.model.AppointmentRoom;
import app.data.model.Diagnosis;
import app.data.model.LabHeader;
import app.data.model.LabResult;
import app.data.model.Medicine;
import app.data.model.PatientProfile;
import app.data.model.Radiology;
import app.data.model.Refer;
import app.data.model.Surgery;
import app.data.model.VaccineRecord;
import app.data.model.Visit;
import app.egov.api.EgovApi;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Store facade combining the local EntityDao and the remote EgovApi. It adds batch inserts for
 * each record type; each returns a list of Long values.
 */
public interface StoreDao extends EntityDao, EgovApi {
    Observable<List<Long>> insertEntries(List<Radiology> list);

    Observable<List<Long>> insertTracks(List<LabResult> list);

    Observable<List<Long>> insertSources(List<Medicine> list);

    Observable<List<Long>> insertSegments(List<LabHeader> list);

    Observable<List<Long>> insertPages(List<AppointmentRoom> list, boolean flag);

    Observable<List<Long>> insertAlbums(List<VaccineRecord> list);

    Observable<Boolean> saveState(PatientProfile patientProfile);

    Observable<List<Long>> insertRanks(List<Visit> list);

    /**
     * The flag chooses which status call the implementation chains from before writing.
     */
    Observable<List<Long>> insertItemBatch(List<Appointment> list, boolean flag);

    Observable<List<Long>> insertStreams(List<Diagnosis> list);

    Observable<List<Long>> insertTags2(List<Allergy> list);

    Observable<List<Long>> insertQueues(List<Surgery> list);

    Observable<List<Long>> insertLinks2(List<Refer> list);

    /**
     * countByLabel counts Radiology rows and countByName Surgery rows by treatmentAt, like countByFolder
     * for Diagnosis, with the same "%" for an empty name.
     */
    Single<Integer> countByLabel(String name);

    Single<Integer> countByName(String name);

    /**
     * Used on logout; emits the result of isDirty, the last of the table clears it calls.
     */
    Observable<Boolean> isSynced();
}
