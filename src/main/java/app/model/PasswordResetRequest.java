/*
 * Password-reset payload that Gson serializes under capitalized keys and that can be passed
 * between Android components as a Parcelable. The seven string fields are set one by one through
 * setters, and only mobile, personalToken and refCode can be read back. writeToParcel and the
 * Parcel constructor handle the same seven strings in the same order, so a new field has to go in
 * at the same position in both.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PasswordResetRequest implements Parcelable {

  /**
   * Kept as a String here, while ResetPasswordRequest sends the same key as an int.
   */
  @SerializedName("PasswordLevel")
  private String passwordLevel;

  @SerializedName("RefCode")
  private String refCode;

  @SerializedName("VerificationCode")
  private String verificationCode;

  @SerializedName("NewPass")
  private String newPass;
  @SerializedName("TransactionId")
  private String transactionId;
  @SerializedName("PersonalToken")
  private String personalToken;
  /**
   * Serialized under lower-case "mobile", unlike the other keys; renaming the field does not
   * change the JSON key.
   */
  @SerializedName("mobile")
  private String mobile;

  public PasswordResetRequest() {
  }

  public String getMobile() {
    return mobile;
  }

  public String getPersonalToken() {
    return personalToken;
  }

  public String getRefCode() {
    return refCode;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setNewPass(String newPass) {
    this.newPass = newPass;
  }

  public void setPasswordLevel(String passwordLevel) {
    this.passwordLevel = passwordLevel;
  }

  public void setPersonalToken(String personalToken) {
    this.personalToken = personalToken;
  }

  public void setRefCode(String refCode) {
    this.refCode = refCode;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public void setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.passwordLevel);
    dest.writeString(this.refCode);
    dest.writeString(this.verificationCode);
    dest.writeString(this.newPass);
    dest.writeString(this.transactionId);
    dest.writeString(this.personalToken);
    dest.writeString(this.mobile);
  }

  /**
   * Reads the strings in exactly the order writeToParcel wrote them; swapping two lines would
   * silently put, for example, refCode into passwordLevel.
   */
  protected PasswordResetRequest(Parcel in) {
    this.passwordLevel = in.readString();
    this.refCode = in.readString();
    this.verificationCode = in.readString();
    this.newPass = in.readString();
    this.transactionId = in.readString();
    this.personalToken = in.readString();
    this.mobile = in.readString();
  }

  public static final Parcelable.Creator<PasswordResetRequest> CREATOR = new Parcelable.Creator<PasswordResetRequest>() {
    @Override
    public PasswordResetRequest createFromParcel(Parcel source) {
      return new PasswordResetRequest(source);
    }

    @Override
    public PasswordResetRequest[] newArray(int size) {
      return new PasswordResetRequest[size];
    }
  };
}
