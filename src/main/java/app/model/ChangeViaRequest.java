/*
 * Request body that Gson writes with the inherited transaction id plus "WSConsumerKey" and
 * "ChangeVia"; both fields are write-only through their setters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ChangeViaRequest extends TransactionData {
  @SerializedName("WSConsumerKey")
  private String wsConsumerKey;


  @SerializedName("ChangeVia")
  private String changeVia;

  public void setChangeVia(String changeVia) {
    this.changeVia = changeVia;
  }

  public void setWsConsumerKey(String wsConsumerKey) {
    this.wsConsumerKey = wsConsumerKey;
  }
}
