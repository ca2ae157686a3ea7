/*
 * Declares reads that return a PatientProfile or ProfileWithRelatives as a Single or LiveData,
 * inserts of one profile or a list of Patient rows, and deleteAll.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.data.model.Patient;
import app.data.model.PatientProfile;
import app.data.model.ProfileWithRelatives;

import java.util.List;
import io.reactivex.Single;

public interface RecordDao {

    Single<PatientProfile> listAll();

    Single<ProfileWithRelatives> listSummaries();

    long insert(PatientProfile profile);

    List<Long> insertAll(List<Patient> items);

    void deleteAll();

    LiveData<PatientProfile> observeAll();

}
