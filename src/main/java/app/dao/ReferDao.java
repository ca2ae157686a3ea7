/*
 * Declares a batch insert, a clear-all and a lookup of one Refer by key.
 */
package app.dao;

import io.reactivex.Single;

import java.util.List;

import app.data.model.Refer;

public interface ReferDao {
  List<Long> insertAndReturnIds(final List<Refer> refers);

  void deleteAll();

  Single<Refer> findById(final String key);
}
