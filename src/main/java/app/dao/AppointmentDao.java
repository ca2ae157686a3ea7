package app.dao;

import androidx.paging.DataSource;

import app.data.model.Medicine;

import io.reactivex.Single;

import java.util.List;

/**
 * Data access for the Medicine table (AppDatabase hands it out as the notification DAO).
 */
public interface AppointmentDao {

    void deleteAll();

    List<Long> insertAll(List<Medicine> items);

    /**
     * treatmentAt is a LIKE pattern.
     */
    Single<Integer> countByKey(String treatmentAt);

    DataSource.Factory<Integer, Medicine> getPagedByKey(String treatmentAt);
}
