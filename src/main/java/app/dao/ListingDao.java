package app.dao;

import app.data.model.Appointment;

import java.util.List;
import androidx.paging.DataSource;
import io.reactivex.Single;

public interface ListingDao {

    void deleteAll();

    void reset();

    void removeAll();

    Single<Integer> countAll();

    Single<Integer> countActive();

    List<Long> insertAll(List<Appointment> items);

    Single<Appointment> findById(String id);

    DataSource.Factory<Integer, Appointment> pageAll();

    DataSource.Factory<Integer, Appointment> pageByStatus();

    /**
     * Returns all rows at once as a plain List, unlike the paged and Single queries.
     */
    List<Appointment> listAll();
}
