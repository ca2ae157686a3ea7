package app.appointment2;

import app.json.JsonKey;

public class ClinicInfo {

    /**
     * The JsonKey strings differ from the field names. Change them only together with the JSON
     * they map to.
     */
    @JsonKey("cliniclct")
    private String clinicLct;

    @JsonKey("nextdate")
    private String nextDate;

    public void setClinicLct(String clinicLct) {
        this.clinicLct = clinicLct;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }
}
