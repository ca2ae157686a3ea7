/*
 * Pair of transaction id and token that Gson reads from a reply; both are read-only after parsing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class TransactionToken {
  @SerializedName("TransactionId")
  private String transactionId;
  @SerializedName("Token")
  private String token;

  public String getToken() {
    return token;
  }

  public String getTransactionId() {
    return transactionId;
  }
}
