/*
 * Declares VaccineRecord storage operations: a Single count, a paged list, a batch insert, and
 * clearing every row.
 */
package app.dao;

import app.data.model.VaccineRecord;

import java.util.List;
import androidx.paging.DataSource;
import io.reactivex.Single;

public interface VaccineDao {
  Single<Integer> countAll();

  void deleteAll();

  List<Long> insertVaccines(List<VaccineRecord> vaccineList);

  DataSource.Factory<Integer, VaccineRecord> getPaged();
}
