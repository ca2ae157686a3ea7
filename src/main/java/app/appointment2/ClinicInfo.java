package app.appointment2;

import com.google.gson.annotations.SerializedName;

public class ClinicInfo {

    /**
     * The SerializedName strings differ from the field names. Change them only together with the JSON
     * they map to.
     */
    @SerializedName("cliniclct")
    private String clinicLct;

    @SerializedName("nextdate")
    private String nextDate;

    public void setClinicLct(String clinicLct) {
        this.clinicLct = clinicLct;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }
}
