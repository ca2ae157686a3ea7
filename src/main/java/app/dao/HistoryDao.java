/*
 * Declares the storage operations for Visit records: bulk insert returning ids, wipe, paged
 * listing, lookup by id and count.
 */
package app.dao;

import androidx.paging.DataSource;

import app.data.model.Visit;

import io.reactivex.Single;

import java.util.List;

public interface HistoryDao {

    List<Long> insertAll(List<Visit> items);

    void deleteAll();

    DataSource.Factory<Integer, Visit> pagedAll();

    Single<Visit> findById(String id);

    Single<Integer> count();
}
