/*
 * Maps one entry of a successful-payment history list: transaction id, receipt time, amount,
 * external receipt number, cancel and income dates, and void status. Gson fills it from the keys;
 * callers read the income date, amount, transaction id and void status, and can overwrite the
 * income date and amount through setters.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

public class SuccessHistoryPaidResponse {

    @SerializedName("transactionid")
    private String transactionId;

    @SerializedName("rcptdatetime")
    private String rcptDateTime;

    @SerializedName("rcptamt")
    private String rcptAmt;

    @SerializedName("rcptno_ext")
    private String rcptNoExt;

    @SerializedName("canceldate")
    private String cancelDate;

    @SerializedName("incdate")
    private String incDate;

    /**
     * Kept as int, so a missing void_status key leaves 0.
     */
    @SerializedName("void_status")
    private int voidStatus;

    public String getIncDate() {
        return incDate;
    }

    public String getRcptAmt() {
        return rcptAmt;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getVoidStatus() {
        return voidStatus;
    }

    /**
     * Overwrites the parsed value in place; the original incdate text is not kept anywhere else.
     */
    public void setIncDate(String incDate) {
        this.incDate = incDate;
    }

    public void setRcptAmt(String rcptAmt) {
        this.rcptAmt = rcptAmt;
    }

    @Override
    public String toString() {
        return "SuccessHistoryPaidResponseDto{" +
                "transactionid='" + transactionId + '\'' +
                ", rcptdatetime='" + rcptDateTime + '\'' +
                ", rcptamt='" + rcptAmt + '\'' +
                ", rcptno_ext='" + rcptNoExt + '\'' +
                ", canceldate='" + cancelDate + '\'' +
                ", incdate='" + incDate + '\'' +
                ", void_status=" + voidStatus +
                '}';
    }
}
