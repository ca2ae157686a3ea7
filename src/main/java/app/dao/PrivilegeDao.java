/*
 * Declares a single id-returning Insurance insert and a clear-all.
 */
package app.dao;

import app.data.model.Insurance;

public interface PrivilegeDao {
  long insertAndReturnId(final Insurance insurance);

  void deleteAll();
}
