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
import y6.b_2;

/**
 * Store facade combining the local EntityDao and the remote EgovApi. It adds batch inserts for
 * each record type; each returns a list of Long values.
 */
public interface StoreDao extends EntityDao, EgovApi {
    b_2<List<Long>> insertEntries(List<Radiology> list);

    b_2<List<Long>> insertTracks(List<LabResult> list);

    b_2<List<Long>> insertSources(List<Medicine> list);

    b_2<List<Long>> insertSegments(List<LabHeader> list);

    b_2<List<Long>> insertPages(List<AppointmentRoom> list, boolean flag);

    b_2<List<Long>> insertAlbums(List<VaccineRecord> list);

    b_2<Boolean> saveState(PatientProfile patientProfile);

    b_2<List<Long>> insertRanks(List<Visit> list);

    /**
     * The flag chooses which status call the implementation chains from before writing.
     */
    b_2<List<Long>> insertItemBatch(List<Appointment> list, boolean flag);

    b_2<List<Long>> insertStreams(List<Diagnosis> list);

    b_2<List<Long>> insertTags2(List<Allergy> list);

    b_2<List<Long>> insertQueues(List<Surgery> list);

    b_2<List<Long>> insertLinks2(List<Refer> list);
}
