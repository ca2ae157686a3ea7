/*
 * Maps an e-payment summary: an hn, the sum_incamt, sum_rfndamt, sum_unrfndamt, sum_payamt and
 * sum_cscdamt totals as strings, and an incpt array of per-group rows of type T. Gson fills it
 * from the keys, and it implements Parcelable so it can be written to and read from an Android
 * Parcel. The parcel holds only the six strings, in hn, income, refund, unrefund, pay, cscd order,
 * so incpt is null after unparcelling.
 */
package app.dto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class SummaryDetailEpaymentResponse<T> implements Parcelable {

    @SerializedName("hn")
    private String hn;

    @SerializedName("sum_incamt")
    private String sumIncAmt;

    @SerializedName("sum_rfndamt")
    private String sumRfndAmt;

    @SerializedName("sum_unrfndamt")
    private String sumUnrfndAmt;

    @SerializedName("sum_payamt")
    private String sumPayAmt;

    @SerializedName("sum_cscdamt")
    private String sumCscdAmt;

    @SerializedName("incpt")
    private T[] incpt;

    /**
     * Reads the six strings in the same order writeToParcel writes them; a field added to one side
     * must go at the same position on the other.
     */
    protected SummaryDetailEpaymentResponse(Parcel in) {
        this.hn = in.readString();
        this.sumIncAmt = in.readString();
        this.sumRfndAmt = in.readString();
        this.sumUnrfndAmt = in.readString();
        this.sumPayAmt = in.readString();
        this.sumCscdAmt = in.readString();
    }

    /**
     * Declared on the raw type, so rebuilt instances carry no type argument and incpt must be cast
     * by the caller when set.
     */
    public static final Creator<SummaryDetailEpaymentResponse> CREATOR = new Creator<SummaryDetailEpaymentResponse>() {
        @Override
        public SummaryDetailEpaymentResponse createFromParcel(Parcel in) {
            return new SummaryDetailEpaymentResponse(in);
        }

        @Override
        public SummaryDetailEpaymentResponse[] newArray(int size) {
            return new SummaryDetailEpaymentResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.hn);
        dest.writeString(this.sumIncAmt);
        dest.writeString(this.sumRfndAmt);
        dest.writeString(this.sumUnrfndAmt);
        dest.writeString(this.sumPayAmt);
        dest.writeString(this.sumCscdAmt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored array itself, or null when the object came from a parcel or the key was
     * absent.
     */
    public T[] getIncpt() {
        return incpt;
    }

    public String getSumIncAmt() {
        return sumIncAmt;
    }

    public String getSumPayAmt() {
        return sumPayAmt;
    }

    public String getSumRfndAmt() {
        return sumRfndAmt;
    }

    public String getSumUnrfndAmt() {
        return sumUnrfndAmt;
    }


    @Override
    public String toString() {
        return "summeryDetailEpaymentResponse{" +
                "hn='" + hn + '\'' +
                ", sum_incamt='" + sumIncAmt + '\'' +
                ", sum_rfndamt='" + sumRfndAmt + '\'' +
                ", sum_unrfndamt='" + sumUnrfndAmt + '\'' +
                ", sum_payamt='" + sumPayAmt + '\'' +
                ", sum_cscdamt='" + sumCscdAmt + '\'' +
                ", incpt=" + Arrays.toString(incpt) +
                '}';
    }
}
