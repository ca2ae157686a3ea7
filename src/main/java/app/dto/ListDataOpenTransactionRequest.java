/*
 * Holds one income-group line (group code and amount, both strings) for an open-transaction
 * request body, written by Gson under incgrp and incamt. It also implements Parcelable so it can
 * be passed between Android components; writeToParcel and the Parcel constructor must handle the
 * two strings in the same order.
 */
package app.dto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public class ListDataOpenTransactionRequest implements Parcelable {

    @SerializedName("incgrp")
    private String incgrp;

    @SerializedName("incamt")
    private String incAmt;

    /**
     * Reads incgrp first, then incAmt, mirroring writeToParcel; swapping one side swaps the two
     * values on arrival.
     */
    public ListDataOpenTransactionRequest(Parcel in) {
        this.incgrp = in.readString();
        this.incAmt = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.incgrp);
        dest.writeString(this.incAmt);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android looks up this static CREATOR to rebuild instances; newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<ListDataOpenTransactionRequest> CREATOR = new Creator<ListDataOpenTransactionRequest>() {
        @Override
        public ListDataOpenTransactionRequest createFromParcel(Parcel in) {
            return new ListDataOpenTransactionRequest(in);
        }

        @Override
        public ListDataOpenTransactionRequest[] newArray(int size) {
            return new ListDataOpenTransactionRequest[size];
        }
    };

    public void setIncAmt(String incAmt) {
        this.incAmt = incAmt;
    }

    public void setIncgrp(String incgrp) {
        this.incgrp = incgrp;
    }

    @Override
    public String toString() {
        return "ListDataOpenTransactionRequestDto{" +
                "incgrp='" + incgrp + '\'' +
                ", incamt='" + incAmt + '\'' +
                '}';
    }

    public ListDataOpenTransactionRequest() {
    }
}
