package app.dao;

import app.data.model.Allergy;

import java.util.List;

public interface AllergicDao {

    /**
     * A row that conflicts on a unique key replaces the stored row instead of failing.
     */
    List<Long> insertAll(List<Allergy> items);

    /**
     * Counts only rows whose allergicId is not null.
     */
    y6.f_2<Integer> count();

    void deleteAll();

    // Sorted by allergy type, then strength, newest first, then name.
    o0.c_2.c_3<Integer, Allergy> pageAllSorted();

}
