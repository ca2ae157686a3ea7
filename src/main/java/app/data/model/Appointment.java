package app.data.model;

import g6.c_2;
import y8.f_2;

/**
 * Appointment record. Only appointmentId has a non-null default; appointmentAt, lastDate and every
 * other string stay null until set.
 */
public class Appointment {
    @c_2("appointment_id")
    private String appointmentId;
    @c_2("appointment_at")
    private f_2 appointmentAt;
    @c_2("hn")
    private String hospitalNumber;
    @c_2("doctor")
    private String doctor;
    @c_2("clinic")
    private String clinic;
    @c_2("prepare")
    private String prepare;
    @c_2("appointment_tel")
    private String appointmentTel;
    @c_2("appointment_loc")
    private String appointmentLocation;
    @c_2("status")
    private String status;
    @c_2("lastdate")
    private f_2 lastDate;
    @c_2("reason")
    private String reason;
    @c_2("cause")
    private String cause;

    public Appointment() {
        // Empty default so getAppointmentId() returns "" on a fresh instance instead of null.
        this.appointmentId = "";
    }

    public f_2 getAppointmentAt() {
        return this.appointmentAt;
    }

    public String getAppointmentId() {
        return this.appointmentId;
    }

    public String getAppointmentLocation() {
        return this.appointmentLocation;
    }

    public String getAppointmentTel() {
        return this.appointmentTel;
    }

    public String getCause() {
        return this.cause;
    }

    public String getClinic() {
        return this.clinic;
    }

    /**
     * appointmentAt must be set first. The constructor leaves it null, so calling this before
     * setAppointmentAt throws NullPointerException. Returns getValue() of the result of N().
     */
    public int getAppointmentDateValue() {
        return this.appointmentAt.N().getValue();
    }

    public String getDoctor() {
        return this.doctor;
    }

    public String getHospitalNumber() {
        return this.hospitalNumber;
    }

    public f_2 getLastDate() {
        return this.lastDate;
    }

    public String getPrepare() {
        return this.prepare;
    }

    public String getReason() {
        return this.reason;
    }

    public String getStatus() {
        return this.status;
    }

    public void setAppointmentAt(f_2 apmType) {
        this.appointmentAt = apmType;
    }

    public void setAppointmentId(String str) {
        this.appointmentId = str;
    }

    public void setAppointmentLocation(String str) {
        this.appointmentLocation = str;
    }

    public void setAppointmentTel(String str) {
        this.appointmentTel = str;
    }

    public void setCause(String str) {
        this.cause = str;
    }

    public void setClinic(String str) {
        this.clinic = str;
    }

    public void setDoctor(String str) {
        this.doctor = str;
    }

    public void setHospitalNumber(String str) {
        this.hospitalNumber = str;
    }

    public void setLastDate(f_2 apmType) {
        this.lastDate = apmType;
    }

    public void setPrepare(String str) {
        this.prepare = str;
    }

    public void setReason(String str) {
        this.reason = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }
}
