package app.dao;

import app.data.model.Allergy;

import java.util.List;
import androidx.paging.DataSource;
import io.reactivex.Single;

public interface AllergicDao {

    /**
     * A row that conflicts on a unique key replaces the stored row instead of failing.
     */
    List<Long> insertAll(List<Allergy> items);

    /**
     * Counts only rows whose allergicId is not null.
     */
    Single<Integer> count();

    void deleteAll();

    // Sorted by allergy type, then strength, newest first, then name.
    DataSource.Factory<Integer, Allergy> pageAllSorted();

}
