/*
 * Gathers one patient transaction: identifiers, visit and selected dates, patient name parts and
 * type description, income, refund and receipt totals, payment method, void status, the order
 * summary as responseOrder and a service list of type T. It is filled either by Gson through the
 * @SerializedName keys or by callers through the setters, and read back through getters. It also
 * implements Parcelable so an instance can be passed between Android components; the Parcel
 * constructor and writeToParcel must handle the same fields in the same order.
 */
package app.dto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import app.response.OpenIdResponse;

public class PatientTransactionResponse<T> implements Parcelable {

    @SerializedName("transactionid")
    private String transactionId;

    @SerializedName("selectdate")
    private String selectDate;

    /**
     * Nests three generic layers: an OpenIdResponse wrapping a summary whose incpt array holds
     * OrderIncptResponse rows with untyped detail; how it looks after a parcel trip depends on
     * what each nested type writes.
     */
    @SerializedName("responseOrder")
    private OpenIdResponse<SummaryDetailEpaymentResponse<OrderIncptResponse<Object>>> responseOrder;

    /**
     * This generic field has no slot in the parcel, so only Gson or setServiceList fill it, and it
     * is null on an instance rebuilt from a parcel.
     */
    @SerializedName("servicelist")
    private T serviceList;

    @SerializedName("datevisit")
    private String dateVisit;

    @SerializedName("hn")
    private String hn;

    @SerializedName("pname")
    private String pName;

    @SerializedName("fname")
    private String fName;

    @SerializedName("lname")
    private String lName;

    @SerializedName("pttypedesc")
    private String ptTypeDesc;

    /**
     * Totals such as sumIncAmt, totalPaid and totalReceived are strings exactly as set or
     * received; nothing here derives one from another, so keeping them consistent is up to the
     * code that fills them.
     */
    @SerializedName("sumincamt")
    private String sumIncAmt;

    @SerializedName("sumrfndamt")
    private String sumRfndAmt;

    @SerializedName("sumunrfndamt")
    private String sumUnrfndAmt;

    @SerializedName("total_paid")
    private String totalPaid;

    @SerializedName("page")
    private String page;

    @SerializedName("methodpay")
    private String methodPay;

    @SerializedName("pid")
    private String pid;

    @SerializedName("rcptno")
    private String rcptNo;

    @SerializedName("pt_dspname")
    private String ptDspName;

    @SerializedName("rcptdatetime")
    private String rcptDateTime;

    @SerializedName("sumrcptamt")
    private String sumRcptAmt;

    @SerializedName("sumrfnd")
    private String sumRfnd;

    @SerializedName("sumunrfnd")
    private String sumUnrfnd;

    @SerializedName("total_received")
    private String totalReceived;

    /**
     * Kept as int, so an absent void_status key or an unset instance reads 0.
     */
    @SerializedName("void_status")
    private int voidStatus;

    @SerializedName("paidbyname")
    private String paidByName;

    /**
     * The setters store values as given, with no validation or conversion, so empty or null values
     * pass straight through to the getters and the parcel.
     */
    public void setDateVisit(String dateVisit) {
        this.dateVisit = dateVisit;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }

    public void setHn(String hn) {
        this.hn = hn;
    }

    public void setLName(String lName) {
        this.lName = lName;
    }

    public void setMethodPay(String methodPay) {
        this.methodPay = methodPay;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPaidByName(String paidByName) {
        this.paidByName = paidByName;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPName(String PName) {
        this.pName = PName;
    }

    public void setPtTypeDesc(String ptTypeDesc) {
        this.ptTypeDesc = ptTypeDesc;
    }

    public void setPtDspName(String ptDspName) {
        this.ptDspName = ptDspName;
    }

    public void setRcptDateTime(String rcptDateTime) {
        this.rcptDateTime = rcptDateTime;
    }

    public void setRcptNo(String rcptNo) {
        this.rcptNo = rcptNo;
    }

    public void setResponseOrder(OpenIdResponse<SummaryDetailEpaymentResponse<OrderIncptResponse<Object>>> responseOrder) {
        this.responseOrder = responseOrder;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public void setServiceList(T serviceList) {
        this.serviceList = serviceList;
    }

    public void setSumIncAmt(String sumIncAmt) {
        this.sumIncAmt = sumIncAmt;
    }

    public void setSumRcptAmt(String sumRcptAmt) {
        this.sumRcptAmt = sumRcptAmt;
    }

    public void setSumRfnd(String sumRfnd) {
        this.sumRfnd = sumRfnd;
    }

    public void setSumRfndAmt(String sumRfndAmt) {
        this.sumRfndAmt = sumRfndAmt;
    }

    public void setSumUnrfnd(String sumUnrfnd) {
        this.sumUnrfnd = sumUnrfnd;
    }

    public void setSumUnrfndAmt(String sumUnrfndAmt) {
        this.sumUnrfndAmt = sumUnrfndAmt;
    }

    public void setTotalPaid(String totalPaid) {
        this.totalPaid = totalPaid;
    }

    public void setTotalReceived(String totalReceived) {
        this.totalReceived = totalReceived;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setVoidStatus(int voidStatus) {
        this.voidStatus = voidStatus;
    }

    /**
     * Reads in the exact order writeToParcel writes: responseOrder first, then twenty-two strings,
     * then the int voidStatus and finally the string paidByName. Adding a field means inserting a
     * read here and a write there at the same position; otherwise every later field shifts and
     * takes its neighbour's value.
     */
    protected PatientTransactionResponse(Parcel in) {
        // getClass().getClassLoader() is this class's loader, which the parcel uses to find the
        // nested object's class and its CREATOR.
        this.responseOrder = in.readParcelable(getClass().getClassLoader());
        this.transactionId = in.readString();
        this.selectDate = in.readString();
        this.dateVisit = in.readString();
        this.hn = in.readString();
        this.pName = in.readString();
        this.fName = in.readString();
        this.lName = in.readString();
        this.ptTypeDesc = in.readString();
        this.sumIncAmt = in.readString();
        this.sumRfndAmt = in.readString();
        this.sumUnrfndAmt = in.readString();
        this.totalPaid = in.readString();
        this.page = in.readString();
        this.methodPay = in.readString();
        this.pid = in.readString();
        this.rcptNo = in.readString();
        this.ptDspName = in.readString();
        this.rcptDateTime = in.readString();
        this.sumRcptAmt = in.readString();
        this.sumRfnd = in.readString();
        this.sumUnrfnd = in.readString();
        this.totalReceived = in.readString();
        // Read as int to match writeInt; reading it as a string would misalign every field after
        // it.
        this.voidStatus = in.readInt();
        this.paidByName = in.readString();

    }

    /**
     * Declared on the raw type, so rebuilt instances come back as PatientTransactionResponse
     * without a type argument and callers cast as needed.
     */
    public static final Creator<PatientTransactionResponse> CREATOR = new Creator<PatientTransactionResponse>() {
        @Override
        public PatientTransactionResponse createFromParcel(Parcel in) {
            return new PatientTransactionResponse(in);
        }

        @Override
        public PatientTransactionResponse[] newArray(int size) {
            return new PatientTransactionResponse[size];
        }
    };

    public String getDateVisit() {
        return dateVisit;
    }

    public String getFName() {
        return fName;
    }

    public String getHn() {
        return hn;
    }

    public String getLName() {
        return lName;
    }

    public String getMethodPay() {
        return methodPay;
    }

    public String getPage() {
        return page;
    }

    public String getPaidByName() {
        return paidByName;
    }

    public String getPid() {
        return pid;
    }

    public String getPName() {
        return pName;
    }

    public String getPtTypeDesc() {
        return ptTypeDesc;
    }

    public String getPtDspName() {
        return ptDspName;
    }

    public String getRcptDateTime() {
        return rcptDateTime;
    }

    public String getRcptNo() {
        return rcptNo;
    }

    public OpenIdResponse<SummaryDetailEpaymentResponse<OrderIncptResponse<Object>>> getResponseOrder() {
        return responseOrder;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public T getServiceList() {
        return serviceList;
    }

    public String getSumIncAmt() {
        return sumIncAmt;
    }

    public String getSumRcptAmt() {
        return sumRcptAmt;
    }

    public String getSumRfnd() {
        return sumRfnd;
    }

    public String getSumRfndAmt() {
        return sumRfndAmt;
    }

    public String getSumUnrfnd() {
        return sumUnrfnd;
    }

    public String getSumUnrfndAmt() {
        return sumUnrfndAmt;
    }

    public String getTotalPaid() {
        return totalPaid;
    }
    @Override
    public void writeToParcel(Parcel dest, int i) {
        // writeParcelable records the nested object's class name before its contents, which lets
        // readParcelable pick the right Creator on the other side; a null responseOrder is written
        // as a null marker and read back as null.
        dest.writeParcelable(this.responseOrder, i);
        dest.writeString(this.transactionId);
        dest.writeString(this.selectDate);
        dest.writeString(this.dateVisit);
        dest.writeString(this.hn);
        dest.writeString(this.pName);
        dest.writeString(this.fName);
        dest.writeString(this.lName);
        dest.writeString(this.ptTypeDesc);
        dest.writeString(this.sumIncAmt);
        dest.writeString(this.sumRfndAmt);
        dest.writeString(this.sumUnrfndAmt);
        dest.writeString(this.totalPaid);
        dest.writeString(this.page);
        dest.writeString(this.methodPay);
        dest.writeString(this.pid);
        dest.writeString(this.rcptNo);
        dest.writeString(this.ptDspName);
        dest.writeString(this.rcptDateTime);
        dest.writeString(this.sumRcptAmt);
        dest.writeString(this.sumRfnd);
        dest.writeString(this.sumUnrfnd);
        dest.writeString(this.totalReceived);
        dest.writeInt(this.voidStatus);
        dest.writeString(this.paidByName);

    }

    /**
     * Reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getTotalReceived() {
        return totalReceived;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getVoidStatus() {
        return voidStatus;
    }

    /**
     * The no-arg constructor lets callers build an instance through setters before parcelling, and
     * Gson uses it when present.
     */
    public PatientTransactionResponse() {
    }

}
