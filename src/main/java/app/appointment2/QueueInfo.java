/*
 * Gson model for a queue entry. The SerializedName strings set the JSON keys, so renaming a field
 * leaves the JSON unchanged, but changing a key does not.
 */
package app.appointment2;

import com.google.gson.annotations.SerializedName;

public class QueueInfo {

    @SerializedName("hn")
    private String hospitalNumber;

    @SerializedName("oapplct")
    private String oappLct;

    @SerializedName("nextlct")
    private String nextLct;

    @SerializedName("nextdate")
    private String nextDate;

    @SerializedName("nexttime")
    private String nextTime;

    @SerializedName("dct")
    private String doctorCode;

    @SerializedName("staff")
    private String staff;

    /**
     * Gson uses this no-arg constructor, so doctorCode and staff keep these preset values when the
     * JSON lacks them. The other fields stay null until set.
     */
    public QueueInfo() {
        this.doctorCode = "-99";
        this.staff = "-201";
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public void setNextLct(String nextLct) {
        this.nextLct = nextLct;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public void setOappLct(String oappLct) {
        this.oappLct = oappLct;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }
}
