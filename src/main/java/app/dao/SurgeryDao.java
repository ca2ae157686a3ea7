package app.dao;

import app.data.model.Surgery;

import java.util.List;

public interface SurgeryDao {

    /**
     * Rows whose treatmentAt matches the LIKE pattern in query, latest treatment first.
     */
    o0.c_2.c_3<Integer, Surgery> pageByTreatmentAt(String query);

    List<Long> insertAll(List<Surgery> items);

    void deleteAll();

}
