/*
 * Gson fills this list from the JSON key "CanChangeVia"; the getter returns it, or null when the
 * key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CanChangeViaResponse {
  @SerializedName("CanChangeVia")
  private List<String> canChangeVia;

  public List<String> getCanChangeVia() {
    return canChangeVia;
  }
}
