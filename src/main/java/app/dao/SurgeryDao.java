package app.dao;

import app.data.model.Surgery;

import java.util.List;
import androidx.paging.DataSource;
import io.reactivex.Single;

public interface SurgeryDao {

    /**
     * Rows whose treatmentAt matches the LIKE pattern in query, latest treatment first.
     */
    DataSource.Factory<Integer, Surgery> pageByTreatmentAt(String query);

    /**
     * Number of rows whose treatmentAt matches the LIKE pattern in query.
     */
    Single<Integer> countByTreatmentAt(String query);

    List<Long> insertAll(List<Surgery> items);

    void deleteAll();

}
