/*
 * Search reply that Gson fills with a transaction id, message code, message and a list of
 * FoundUser; only the list has a getter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FoundUsersResponse extends TransactionData {
  @SerializedName("MessageCode")
  private String messageCode;
  @SerializedName("Message")
  private String message;
  @SerializedName("FoundUsers")
  private List<FoundUser> foundUsers;

  public List<FoundUser> getFoundUsers() {
    return foundUsers;
  }
}
