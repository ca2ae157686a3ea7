/*
 * Holds one found user as Gson reads it from "Token" and "ItemDetail", and lets it travel in a
 * Parcel. writeToParcel and the Parcel constructor must keep the same order, token then
 * itemDetail, because strings are read back by position.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FoundUser implements Parcelable {
  @SerializedName("Token")
  private String token;
  @SerializedName("ItemDetail")
  private String itemDetail;

  public FoundUser() {
  }

  public String getItemDetail() {
    return itemDetail;
  }

  public String getToken() {
    return token;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.token);
    dest.writeString(this.itemDetail);
  }

  protected FoundUser(Parcel in) {
    this.token = in.readString();
    this.itemDetail = in.readString();
  }

  /**
   * Android looks up this static field by name to rebuild instances from a Parcel; newArray
   * returns an array of nulls.
   */
  public static final Parcelable.Creator<FoundUser> CREATOR = new Parcelable.Creator<FoundUser>() {
    @Override
    public FoundUser createFromParcel(Parcel source) {
      return new FoundUser(source);
    }

    @Override
    public FoundUser[] newArray(int size) {
      return new FoundUser[size];
    }
  };
}
