package app.dao;

import androidx.lifecycle.LiveData;

import app.data.model.Patient;
import app.data.model.PatientProfile;
import app.data.model.ProfileWithRelatives;

import java.util.List;

public interface RecordDao {

    y6.f_2<PatientProfile> listAll();

    y6.f_2<ProfileWithRelatives> listSummaries();

    long insert(PatientProfile profile);

    /**
     * Takes Patient items, while insert takes one PatientProfile and returns one long.
     */
    List<Long> insertAll(List<Patient> items);

    void deleteAll();

    LiveData<PatientProfile> observeAll();

}
