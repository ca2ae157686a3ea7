/*
 * Reset request sent with the inherited transaction id; here the password level is an int, so Gson
 * writes a JSON number, 0 when unset. RefCode and VerificationCode have no setters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest extends TransactionData {
  @SerializedName("PasswordLevel")
  private int passwordLevel;

  @SerializedName("RefCode")
  private String refCode;

  @SerializedName("VerificationCode")
  private String verificationCode;

  @SerializedName("NewPass")
  private String newPass;

  @SerializedName("Token")
  private String token;

  public void setNewPass(String newPass) {
    this.newPass = newPass;
  }

  public void setPasswordLevel(int passwordLevel) {
    this.passwordLevel = passwordLevel;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
