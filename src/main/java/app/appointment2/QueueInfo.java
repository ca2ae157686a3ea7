package app.appointment2;

import app.json.JsonKey;

public class QueueInfo {

    @JsonKey("hn")
    private String hospitalNumber;

    @JsonKey("oapplct")
    private String oappLct;

    @JsonKey("nextlct")
    private String nextLct;

    @JsonKey("nextdate")
    private String nextDate;

    @JsonKey("nexttime")
    private String nextTime;

    @JsonKey("dct")
    private String doctorCode;

    @JsonKey("staff")
    private String staff;

    /**
     * doctorCode and staff start at these fixed values and are kept unless their setters run.
     * Every other field stays null until set.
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
