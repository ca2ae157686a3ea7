package app.data.model;

import g6.c_2;
import y8.f_2;

/**
 * Referral record. referId defaults to ""; every other string and both dates start null until set.
 */
public class Refer {
    @c_2("referId")
    private String referId;
    @c_2("hn")
    private String hospitalNumber;
    /**
     * The annotation "refertype" is all lower case, unlike "referTo", "referFrom" and "referFor";
     * keep each as written.
     */
    @c_2("refertype")
    private String referType;
    @c_2("referTo")
    private String referTo;
    @c_2("clinic")
    private String clinic;
    @c_2("status")
    private String status;
    /**
     * Same annotation name as Appointment.appointmentAt, but there is no date-value helper here,
     * so callers read the f_2 directly.
     */
    @c_2("appointment_at")
    private f_2 appointmentAt;
    @c_2("health")
    private String healthStatus;
    @c_2("referFrom")
    private String referFrom;
    @c_2("referFor")
    private String referFor;
    @c_2("cause")
    private String cause;
    @c_2("urgency")
    private String urgency;
    @c_2("lastdate")
    private f_2 lastDate;
    private boolean pending;

    public Refer() {
        // Empty default so getReferId() returns "" on a fresh instance instead of null.
        this.referId = "";
    }

    public void setUrgency(String str) {
        this.urgency = str;
    }

    public f_2 getAppointmentAt() {
        return this.appointmentAt;
    }

    public String getCause() {
        return this.cause;
    }

    public String getClinic() {
        return this.clinic;
    }

    public String getHealthStatus() {
        return this.healthStatus;
    }

    public String getHospitalNumber() {
        return this.hospitalNumber;
    }

    public f_2 getLastDate() {
        return this.lastDate;
    }

    public String getReferFor() {
        return this.referFor;
    }

    public String getReferFrom() {
        return this.referFrom;
    }

    public String getReferId() {
        return this.referId;
    }

    public String getReferTo() {
        return this.referTo;
    }

    public String getReferType() {
        return this.referType;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUrgency() {
        return this.urgency;
    }

    public boolean isPending() {
        return this.pending;
    }

    public void setAppointmentAt(f_2 apmType) {
        this.appointmentAt = apmType;
    }

    public void setCause(String str) {
        this.cause = str;
    }

    public void setClinic(String str) {
        this.clinic = str;
    }

    public void setHealthStatus(String str) {
        this.healthStatus = str;
    }

    public void setHospitalNumber(String str) {
        this.hospitalNumber = str;
    }

    public void setLastDate(f_2 apmType) {
        this.lastDate = apmType;
    }

    public void setReferFor(String str) {
        this.referFor = str;
    }

    public void setReferFrom(String str) {
        this.referFrom = str;
    }

    public void setReferId(String str) {
        this.referId = str;
    }

    public void setReferTo(String str) {
        this.referTo = str;
    }

    public void setReferType(String str) {
        this.referType = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }
}
