/*
 * Maps one receipt from a paid-history JSON response: identifiers (transaction, hn, an, receipt,
 * book and bill numbers), receipt timing, void status, payment method details, fees and amounts,
 * plus an array of detail rows of type T. Gson fills the fields by reflection through the
 * @SerializedName keys, so there are no setters; callers read a subset through getters and
 * toString prints every field. Amounts and dates stay as the strings the server sent, so any
 * sorting or arithmetic needs parsing by the caller.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class DetailHistPaidResponse<T> {

    @SerializedName("transactionid")
    private String transactionId;

    @SerializedName("hn")
    private String hn;

    @SerializedName("an")
    private String an;

    @SerializedName("rcptlct")
    private String rcptLct;

    @SerializedName("rcptlct_name")
    private String rcptLctName;

    @SerializedName("rcptno")
    private String rcptNo;

    @SerializedName("bookno")
    private String bookNo;

    @SerializedName("billno")
    private String billNo;

    @SerializedName("rcptdatetime")
    private String rcptDateTime;

    @SerializedName("incdate")
    private String incDate;

    /**
     * Kept as int, so a missing void_status key leaves 0 and a non-numeric value fails the whole
     * parse instead of being stored as text.
     */
    @SerializedName("void_status")
    private int voidStatus;

    @SerializedName("rcptfrm")
    private String rcptFrm;

    @SerializedName("rcpttype")
    private String rcptType;

    @SerializedName("rcptobject")
    private String rcptObject;

    @SerializedName("pt_dspname")
    private String ptDspName;

    @SerializedName("staff_dspname")
    private String staffDspName;

    @SerializedName("chqno")
    private String chqNo;

    @SerializedName("paidby")
    private String paidBy;

    @SerializedName("paidby_name")
    private String paidByName;

    @SerializedName("cardno")
    private String cardNo;

    @SerializedName("cardtype")
    private String cardType;

    @SerializedName("paymenttype")
    private String paymentType;

    @SerializedName("ref1")
    private String ref1;

    @SerializedName("ref2")
    private String ref2;

    @SerializedName("ref_id")
    private String refId;

    @SerializedName("charge_id")
    private String chargeId;

    @SerializedName("feeamt")
    private String feeAmt;

    /**
     * Receipt amount as received text; callers that total several receipts must parse each value
     * themselves.
     */
    @SerializedName("rcptamt")
    private String rcptAmt;

    @SerializedName("thaiamt")
    private String thaiAmt;

    @SerializedName("rcptno_ext")
    private String rcptNoExt;

    @SerializedName("canceldate")
    private String cancelDate;

    @SerializedName("pttype_name")
    private String ptTypeName;

    /**
     * The element type T comes from the type information the deserializing caller supplies; the
     * array stays null when the detail key is absent.
     */
    @SerializedName("detail")
    private T[] detail;

    /**
     * Returns the stored array itself, so changes a caller makes to its elements show through this
     * object.
     */
    public T[] getDetail() {
        return detail;
    }

    public String getHn() {
        return hn;
    }

    public String getIncDate() {
        return incDate;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPtDspName() {
        return ptDspName;
    }

    public String getRcptAmt() {
        return rcptAmt;
    }

    public String getRcptDateTime() {
        return rcptDateTime;
    }

    public String getRcptNo() {
        return rcptNo;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getVoidStatus() {
        return voidStatus;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each detail element through its own toString, and prints null
        // when detail is absent.
        return "DetailHistPaidResponse{" +
                "transactionid='" + transactionId + '\'' +
                ", hn='" + hn + '\'' +
                ", an='" + an + '\'' +
                ", rcptlct='" + rcptLct + '\'' +
                ", rcptlct_name='" + rcptLctName + '\'' +
                ", rcptno='" + rcptNo + '\'' +
                ", bookno='" + bookNo + '\'' +
                ", billno='" + billNo + '\'' +
                ", rcptdatetime='" + rcptDateTime + '\'' +
                ", incdate='" + incDate + '\'' +
                ", void_status=" + voidStatus +
                ", rcptfrm='" + rcptFrm + '\'' +
                ", rcpttype='" + rcptType + '\'' +
                ", rcptobject='" + rcptObject + '\'' +
                ", pt_dspname='" + ptDspName + '\'' +
                ", staff_dspname='" + staffDspName + '\'' +
                ", chqno='" + chqNo + '\'' +
                ", paidby='" + paidBy + '\'' +
                ", paidby_name='" + paidByName + '\'' +
                ", cardno='" + cardNo + '\'' +
                ", cardtype='" + cardType + '\'' +
                ", paymenttype='" + paymentType + '\'' +
                ", ref1='" + ref1 + '\'' +
                ", ref2='" + ref2 + '\'' +
                ", ref_id='" + refId + '\'' +
                ", charge_id='" + chargeId + '\'' +
                ", feeamt='" + feeAmt + '\'' +
                ", rcptamt='" + rcptAmt + '\'' +
                ", thaiamt='" + thaiAmt + '\'' +
                ", rcptno_ext='" + rcptNoExt + '\'' +
                ", canceldate='" + cancelDate + '\'' +
                ", pttype_name='" + ptTypeName + '\'' +
                ", detail=" + Arrays.toString(detail) +
                '}';
    }
}
