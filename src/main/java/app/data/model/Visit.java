/*
 * Records one visit: hospital and admission numbers, treatment and discharge timestamps, clinic,
 * patient type and claim, health status, service, doctor, symptom, vital signs, a free-text
 * description and lastdate. Every field is bound to a JSON key by @SerializedName and moved
 * through plain accessors. getTreatmentDateValue is the only derived value, giving the weekday of
 * treatmentAt as a number, so treatmentAt must be set before that call.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDateTime;

public class Visit {
    @SerializedName("his_id")
    private String hisId;
    @SerializedName("hn")
    private String hospitalNumber;
    @SerializedName("an")
    private String admissionNumber;
    @SerializedName("treatment_at")
    private LocalDateTime treatmentAt;
    @SerializedName("clinic")
    private String clinic;
    /**
     * patientType and patientClaim are plain strings from "ptType" and "ptClaim", and no method
     * interprets them.
     */
    @SerializedName("ptType")
    private String patientType;
    /**
     * The "health" key fills healthStatus as free text; no fixed set of values is checked here.
     */
    @SerializedName("health")
    private String healthStatus;
    @SerializedName("ptClaim")
    private String patientClaim;
    @SerializedName("sevice")
    private String service;
    @SerializedName("doctor")
    private String doctor;
    @SerializedName("symptom")
    private String symptom;
    /**
     * dischargeAt is separate from treatmentAt and may stay null; no method checks how the two
     * relate.
     */
    @SerializedName("discharge_at")
    private LocalDateTime dischargeAt;
    /**
     * height, weight, pressureUp, pressureDown, heartRate, temperature, respiratoryRate and
     * otherRate are all strings, so units and number parsing are left to the caller, and blank or
     * non-numeric values are stored as given.
     */
    @SerializedName("height")
    private String height;
    @SerializedName("weight")
    private String weight;
    @SerializedName("pressureUp")
    private String pressureUp;
    @SerializedName("pressureDown")
    private String pressureDown;
    @SerializedName("heartRate")
    private String heartRate;
    @SerializedName("temp")
    private String temperature;
    @SerializedName("respiratoryRate")
    private String respiratoryRate;
    @SerializedName("otherRate")
    private String otherRate;
    @SerializedName("description")
    private String description;
    @SerializedName("lastdate")
    private LocalDateTime lastDate;

    /**
     * hisId starts as ""; every other field, treatmentAt included, starts null.
     */
    public Visit() {
        this.hisId = "";
    }

    /**
     * Setters and getters are grouped apart rather than in pairs, and each one only assigns or
     * returns its own field.
     */
    public void setDischargeAt(LocalDateTime apmType) {
        this.dischargeAt = apmType;
    }

    public void setDoctor(String str) {
        this.doctor = str;
    }

    public void setHealthStatus(String str) {
        this.healthStatus = str;
    }

    public void setHeartRate(String str) {
        this.heartRate = str;
    }

    public void setHeight(String str) {
        this.height = str;
    }

    public void setHisId(String str) {
        this.hisId = str;
    }

    public void setHospitalNumber(String str) {
        this.hospitalNumber = str;
    }

    public void setLastDate(LocalDateTime apmType) {
        this.lastDate = apmType;
    }

    public void setOtherRate(String str) {
        this.otherRate = str;
    }

    public void setPatientClaim(String str) {
        this.patientClaim = str;
    }

    public void setPatientType(String str) {
        this.patientType = str;
    }

    public void setPressureDown(String str) {
        this.pressureDown = str;
    }

    public void setPressureUp(String str) {
        this.pressureUp = str;
    }

    public void setRespiratoryRate(String str) {
        this.respiratoryRate = str;
    }

    public void setService(String str) {
        this.service = str;
    }

    public void setSymptom(String str) {
        this.symptom = str;
    }

    public void setTemperature(String str) {
        this.temperature = str;
    }

    public void setTreatmentAt(LocalDateTime apmType) {
        this.treatmentAt = apmType;
    }

    public void setWeight(String str) {
        this.weight = str;
    }

    public String getAdmissionNumber() {
        return this.admissionNumber;
    }

    public String getClinic() {
        return this.clinic;
    }

    public int getTreatmentDateValue() {
        // Throws NullPointerException while treatmentAt is null, which is its state after
        // construction until setTreatmentAt runs or a "treatment_at" value is read. Otherwise it
        // returns the ISO weekday, 1 for Monday through 7 for Sunday, so a treatment on a Friday
        // gives 5.
        return this.treatmentAt.getDayOfWeek().getValue();
    }

    public String getDescription() {
        return this.description;
    }

    public LocalDateTime getDischargeAt() {
        return this.dischargeAt;
    }

    public String getDoctor() {
        return this.doctor;
    }

    public String getHealthStatus() {
        return this.healthStatus;
    }

    public String getHeartRate() {
        return this.heartRate;
    }

    public String getHeight() {
        return this.height;
    }

    public String getHisId() {
        return this.hisId;
    }

    public String getHospitalNumber() {
        return this.hospitalNumber;
    }

    public LocalDateTime getLastDate() {
        return this.lastDate;
    }

    public String getOtherRate() {
        return this.otherRate;
    }

    public String getPatientClaim() {
        return this.patientClaim;
    }

    public String getPatientType() {
        return this.patientType;
    }

    public String getPressureDown() {
        return this.pressureDown;
    }

    public String getPressureUp() {
        return this.pressureUp;
    }

    public String getRespiratoryRate() {
        return this.respiratoryRate;
    }

    public String getService() {
        return this.service;
    }

    public String getSymptom() {
        return this.symptom;
    }

    public String getTemperature() {
        return this.temperature;
    }

    public LocalDateTime getTreatmentAt() {
        return this.treatmentAt;
    }

    public String getWeight() {
        return this.weight;
    }

    public void setAdmissionNumber(String str) {
        this.admissionNumber = str;
    }

    public void setClinic(String str) {
        this.clinic = str;
    }

    public void setDescription(String str) {
        this.description = str;
    }
}
