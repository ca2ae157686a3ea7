/*
 * Identity details (names, birth date, citizen id, laser code) plus a transaction id, serialized
 * by Gson and passable as a Parcelable. extra1 to extra3 have no @SerializedName, so any JSON key
 * they get comes from the field name and the Gson naming policy. All nine fields go through the
 * Parcel, in an order that differs from their declaration order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PersonalInfoRequest  implements Parcelable {
  @SerializedName("DateOfBirth")
  private String dateOfBirth;

  @SerializedName("CitizenId")
  private String citizenId;

  @SerializedName("FirstName")
  private String firstName;

  @SerializedName("LastName")
  private String lastName;
  @SerializedName("LaserCode")
  private String laserCode;
  @SerializedName("TransactionId")
  private String transactionId;

  /**
   * Only extra1 has accessors; extra2 and extra3 get values only from a Parcel.
   */
  private String extra1;
  private String extra2;
  private String extra3;

  public PersonalInfoRequest() {
  }

  public String getCitizenId() {
    return citizenId;
  }

  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLaserCode() {
    return laserCode;
  }

  public String getLastName() {
    return lastName;
  }

  public String getExtra1() {
    return extra1;
  }

  public void setCitizenId(String citizenId) {
    this.citizenId = citizenId;
  }

  public void setDateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setLaserCode(String laserCode) {
    this.laserCode = laserCode;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setExtra1(String extra1) {
    this.extra1 = extra1;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The Parcel order runs dateOfBirth, laserCode, citizenId, firstName, lastName, transactionId,
   * then extra1 to extra3; the constructor below must mirror this order, not the field
   * declarations.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.dateOfBirth);
    dest.writeString(this.laserCode);
    dest.writeString(this.citizenId);
    dest.writeString(this.firstName);
    dest.writeString(this.lastName);
    dest.writeString(this.transactionId);
    dest.writeString(this.extra1);
    dest.writeString(this.extra2);
    dest.writeString(this.extra3);
  }

  /**
   * The nine readString calls match the nine writes one to one, and a null that was written comes
   * back as null.
   */
  protected PersonalInfoRequest(Parcel in) {
    this.dateOfBirth = in.readString();
    this.laserCode = in.readString();
    this.citizenId = in.readString();
    this.firstName = in.readString();
    this.lastName = in.readString();
    this.transactionId = in.readString();
    this.extra1 = in.readString();
    this.extra2 = in.readString();
    this.extra3 = in.readString();
  }

  public static final Parcelable.Creator<PersonalInfoRequest> CREATOR = new Parcelable.Creator<PersonalInfoRequest>() {
    @Override
    public PersonalInfoRequest createFromParcel(Parcel source) {
      return new PersonalInfoRequest(source);
    }

    @Override
    public PersonalInfoRequest[] newArray(int size) {
      return new PersonalInfoRequest[size];
    }
  };
}
