/*
 * Adds a nullable Boolean, read by Gson from "ChangeResult", to the fields inherited from
 * LoginResponse.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import login.LoginResponse;

public class ChangeResultResponse extends LoginResponse {
  @SerializedName("ChangeResult")
  private Boolean changeResult;

  public Boolean getChangeResult() {
    return changeResult;
  }
}
