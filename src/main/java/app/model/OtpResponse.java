package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OtpResponse extends TransactionData {


  @SerializedName("otp")
  private String otp;
  @SerializedName("ChangeVia")
  private String changeVia;

  /**
   * Boxed, so a missing "RequestResult" key stays null rather than false.
   */
  @SerializedName("RequestResult")
  private Boolean requestResult;

  @SerializedName("RefCode")
  private String refCode;

  public OtpResponse() {
  }

  public String getOtp() {
    return otp;
  }

  public String getRefCode() {
    return refCode;
  }

  public Boolean getRequestResult() {
    return requestResult;
  }

  /**
   * The "ChangeVia" value: where the OTP went, as the masked mobile number.
   */
  public String getMobileNumber() {
    return changeVia;
  }

  public void setOtp(String otp) {
    this.otp = otp;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // 0 stands for null, 1 for true, 2 for false
    dest.writeByte(this.requestResult == null ? (byte) 0 : this.requestResult ? (byte) 1 : (byte) 2);
    dest.writeString(this.refCode);
    dest.writeString(this.changeVia);
    dest.writeString(this.otp);
  }

  /**
   * The transaction id is written first, then the byte, and they are read in that order. Any
   * byte other than 0 or 1 reads back as false.
   */
  protected OtpResponse(Parcel in) {
    super(in);
    byte tmpRequestResult = in.readByte();
    this.requestResult = tmpRequestResult == 0 ? null : tmpRequestResult == 1;
    this.refCode = in.readString();
    this.changeVia = in.readString();
    this.otp = in.readString();
  }

  public static final Parcelable.Creator<OtpResponse> CREATOR = new Parcelable.Creator<OtpResponse>() {
    @Override
    public OtpResponse createFromParcel(Parcel source) {
      return new OtpResponse(source);
    }

    @Override
    public OtpResponse[] newArray(int size) {
      return new OtpResponse[size];
    }
  };
}
