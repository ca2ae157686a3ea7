/*
 * Holds one referral record: an id, hospital number, type, target, source, purpose, clinic,
 * status, health, cause, urgency, an appointment time, a lastdate stamp and a pending flag. String
 * and date fields are bound to JSON keys by @SerializedName. They are read and written through
 * plain accessors with no validation.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDateTime;

public class Refer {
    @SerializedName("referId")
    private String referId;
    @SerializedName("hn")
    private String hospitalNumber;
    @SerializedName("refertype")
    private String referType;
    /**
     * referTo and referFrom are separate strings, with no check that they differ.
     */
    @SerializedName("referTo")
    private String referTo;
    @SerializedName("clinic")
    private String clinic;
    @SerializedName("status")
    private String status;
    /**
     * Same annotation name as Appointment.appointmentAt, but there is no date-value helper here,
     * so callers read the LocalDateTime directly.
     */
    @SerializedName("appointment_at")
    private LocalDateTime appointmentAt;
    /**
     * The JSON key "health" fills healthStatus, the same key-to-field pairing that Visit uses.
     */
    @SerializedName("health")
    private String healthStatus;
    @SerializedName("referFrom")
    private String referFrom;
    @SerializedName("referFor")
    private String referFor;
    @SerializedName("cause")
    private String cause;
    /**
     * urgency is free text; no method ranks it or checks its value.
     */
    @SerializedName("urgency")
    private String urgency;
    @SerializedName("lastdate")
    private LocalDateTime lastDate;
    private boolean pending;

    /**
     * referId starts as ""; the other reference-typed fields start null.
     */
    public Refer() {
        this.referId = "";
    }

    public void setUrgency(String str) {
        this.urgency = str;
    }

    public LocalDateTime getAppointmentAt() {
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

    public LocalDateTime getLastDate() {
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

    public void setAppointmentAt(LocalDateTime apmType) {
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

    public void setLastDate(LocalDateTime apmType) {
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
