package app.dao;

import app.data.model.VaccineRecord;

import java.util.List;

/**
 * Data access for stored vaccine records.
 */
public interface VaccineDao {
  y6.f_2<Integer> countAll();

  void deleteAll();

  List<Long> insertVaccines(List<VaccineRecord> vaccineList);

  o0.c_2.c_3<Integer, VaccineRecord> getPaged();
}
