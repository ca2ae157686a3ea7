/*
 * Declares bulk insertion and deletion of LabResult records plus three paged reads: WaitStatus
 * pages keyed by a treatmentAt or name string, and LabResult pages keyed by an int type.
 */
package app.dao;

import androidx.paging.DataSource;

import app.data.model.LabResult;
import app.data.model.WaitStatus;

import java.util.List;

public interface RecordDao2 {

    List<Long> insertAll(List<LabResult> results);

    DataSource.Factory<Integer, WaitStatus> pagedByTreatmentAt(String treatmentAt);

    DataSource.Factory<Integer, LabResult> pagedByType(int labType);

    void deleteAll();

    DataSource.Factory<Integer, WaitStatus> pagedByName(String name);
}
