/*
 * Holds one appointment read from JSON: identifiers, doctor, clinic, contact and location strings,
 * a status with its reason and cause, and two LocalDateTime stamps. Fields are written only by
 * setters or by Gson through the @SerializedName keys, and getters return them unchanged.
 * getAppointmentDateValue is the only method that derives a value, turning appointmentAt into a
 * weekday number, so appointmentAt has to be set before that call.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDateTime;

public class Appointment {
    @SerializedName("appointment_id")
    private String appointmentId;
    /**
     * The date and time that getAppointmentDateValue reads.
     */
    @SerializedName("appointment_at")
    private LocalDateTime appointmentAt;
    @SerializedName("hn")
    private String hospitalNumber;
    @SerializedName("doctor")
    private String doctor;
    @SerializedName("clinic")
    private String clinic;
    @SerializedName("prepare")
    private String prepare;
    @SerializedName("appointment_tel")
    private String appointmentTel;
    @SerializedName("appointment_loc")
    private String appointmentLocation;
    /**
     * status, reason and cause are independent free-text strings, and nothing here links their
     * values.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("lastdate")
    private LocalDateTime lastDate;
    @SerializedName("reason")
    private String reason;
    @SerializedName("cause")
    private String cause;

    /**
     * Only appointmentId gets a default (""); every other field, appointmentAt included, starts
     * null.
     */
    public Appointment() {
        this.appointmentId = "";
    }

    public LocalDateTime getAppointmentAt() {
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
     * setAppointmentAt throws NullPointerException. Returns getValue() of getDayOfWeek().
     */
    public int getAppointmentDateValue() {
        // DayOfWeek numbers follow ISO order, from 1 for Monday to 7 for Sunday, so an appointment
        // on a Wednesday returns 3 and one on a Sunday returns 7. The time of day plays no part.
        return this.appointmentAt.getDayOfWeek().getValue();
    }

    public String getDoctor() {
        return this.doctor;
    }

    public String getHospitalNumber() {
        return this.hospitalNumber;
    }

    public LocalDateTime getLastDate() {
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

    public void setAppointmentAt(LocalDateTime apmType) {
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

    public void setLastDate(LocalDateTime apmType) {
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
