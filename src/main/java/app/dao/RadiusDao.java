package app.dao;

import androidx.paging.DataSource;

import io.reactivex.Single;

import java.util.List;

import app.data.model.Radiology;

public interface RadiusDao {
  List<Long> insertAndReturnIds(final List<Radiology> labs);

  void deleteAll();

  /**
   * key is a LIKE pattern on treatmentAt, so % and _ act as wildcards.
   */
  DataSource.Factory<Integer, Radiology> pagedByTreatment(final String key);

  /**
   * Number of rows whose treatmentAt matches the LIKE pattern key.
   */
  Single<Integer> countByTreatment(final String key);
}
