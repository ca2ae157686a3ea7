package app.dao;

import app.data.model.Diagnosis;

import java.util.List;

/**
 * Stores Diagnosis items; the count and paging calls take an hn argument.
 */
public interface ClinicDao {
  y6.f_2<Integer> countByHn(String hn);

  void deleteAll();

  List<Long> insertClinics(List<Diagnosis> item);

  o0.c_2.c_3<Integer, Diagnosis> getPagedByHn(String hn);
}
