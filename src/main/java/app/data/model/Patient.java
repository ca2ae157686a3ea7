/*
 * Holds one user entry with an id, name parts, phone number, status and row position, and builds
 * two display strings from them. getDisplayName joins the name parts with the status.
 * getFormattedPhoneNumber passes the phone number to CommonUtils unless it is empty.
 */
package app.data.model;

import android.text.TextUtils;
import app.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

/**
 * lastDate is a String here, not the LocalDateTime used by the other records. rowNumber has no annotation
 * and defaults to 0.
 */
public class Patient {
    @SerializedName("userId")
    private String userId;
    @SerializedName("initial")
    private String initial;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastdate")
    private String lastDate;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    private int rowNumber;
    @SerializedName("status")
    private String status;

    public String getFirstName() {
        return this.firstName;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case returns "" without calling
     * CommonUtils.formatPhoneNumbers.
     */
    public String getFormattedPhoneNumber() {
        return TextUtils.isEmpty(this.phoneNumber) ? "" : CommonUtils.formatPhoneNumbers(this.phoneNumber);
    }

    public String getDisplayName() {
        // Plain concatenation: initial "Dr", firstName "A", lastName "B" and status "X" give "Dr A
        // B (X)". A null part prints as the word null, and an empty part leaves a double space.
        return this.initial + " " + this.firstName + " " + this.lastName + " (" + this.status + ")";
    }

    public int getRowNumber() {
        return this.rowNumber;
    }

    public String getInitial() {
        return this.initial;
    }

    public String getLastDate() {
        return this.lastDate;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setFirstName(String str) {
        this.firstName = str;
    }

    public void setRowNumber(int i) {
        this.rowNumber = i;
    }

    public void setInitial(String str) {
        this.initial = str;
    }

    public void setLastDate(String str) {
        this.lastDate = str;
    }

    public void setLastName(String str) {
        this.lastName = str;
    }

    public void setPhoneNumber(String str) {
        this.phoneNumber = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setUserId(String str) {
        this.userId = str;
    }
}
