package app.dao;

import androidx.paging.DataSource;

import app.data.model.LabHeader;

import io.reactivex.Single;

import java.util.List;

/**
 * Data access for the lab dates stored in the LabHeader table.
 */
public interface LabHeaderDao {
  Single<Integer> countImages();

  /**
   * Latest lab date first.
   */
  DataSource.Factory<Integer, LabHeader> pagedImages();

  List<Long> insertImages(List<LabHeader> labHeaders);

  void clearSchedulesTable();
}
