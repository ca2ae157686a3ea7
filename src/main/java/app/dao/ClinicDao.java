/*
 * Declares Diagnosis storage operations: a Single count and a paged list filtered by hn, a batch
 * insert, and clearing all rows.
 */
package app.dao;

import app.data.model.Diagnosis;

import java.util.List;
import androidx.paging.DataSource;
import io.reactivex.Single;

public interface ClinicDao {
  Single<Integer> countByHn(String hn);

  void deleteAll();

  List<Long> insertClinics(List<Diagnosis> item);

  DataSource.Factory<Integer, Diagnosis> getPagedByHn(String hn);
}
