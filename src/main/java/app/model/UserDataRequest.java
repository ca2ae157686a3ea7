/*
 * Single-field body that Gson writes under "UserData"; the value is write-only through its setter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserDataRequest {
  @SerializedName("UserData")
  private String userData;

  public void setUserData(String userData) {
    this.userData = userData;
  }

}
