/*
 * Base for requests and responses that carry a transaction id under "TransactionId". Subclasses
 * inherit its Parcelable methods; a subclass that adds fields must call super.writeToParcel and
 * super(in) first so the id stays at the head of the Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransactionData implements Parcelable {

  @SerializedName("TransactionId")
  private String transactionId;

  public TransactionData() {
  }


  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.transactionId);
  }

  protected TransactionData(Parcel in) {
    this.transactionId = in.readString();
  }

  public static final Parcelable.Creator<TransactionData> CREATOR = new Parcelable.Creator<TransactionData>() {
    @Override
    public TransactionData createFromParcel(Parcel source) {
      return new TransactionData(source);
    }

    @Override
    public TransactionData[] newArray(int size) {
      return new TransactionData[size];
    }
  };
}
