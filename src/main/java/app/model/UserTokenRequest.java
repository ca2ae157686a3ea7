/*
 * Adds a "UserToken" string to the inherited transaction id in the serialized request.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserTokenRequest extends TransactionData {
  @SerializedName("UserToken")
  private String userToken;

  public void setUserToken(String userToken) {
    this.userToken = userToken;
  }
}
