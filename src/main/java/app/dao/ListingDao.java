package app.dao;

import app.data.model.Appointment;

import java.util.List;

public interface ListingDao {

    void deleteAll();

    void reset();

    void removeAll();

    y6.f_2<Integer> countAll();

    y6.f_2<Integer> countActive();

    List<Long> insertAll(List<Appointment> items);

    y6.f_2<Appointment> findById(String id);

    o0.c_2.c_3<Integer, Appointment> pageAll();

    o0.c_2.c_3<Integer, Appointment> pageByStatus();

    /**
     * Returns all rows at once as a plain List, unlike the paged and y6.f_2 queries.
     */
    List<Appointment> listAll();
}
