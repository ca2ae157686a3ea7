package app.dao;

import androidx.paging.DataSource;

import java.util.List;

import app.data.model.Radiology;

public interface RadiusDao {
  List<Long> insertAndReturnIds(final List<Radiology> labs);

  void deleteAll();

  /**
   * key is a LIKE pattern on treatmentAt, so % and _ act as wildcards.
   */
  DataSource.Factory<Integer, Radiology> pagedByTreatment(final String key);
}
