package app.data.model;

import g6.c_2;
import y8.f_2;

/**
 * Visit record. Vital signs are kept as strings, so this class does no numeric parsing or range
 * check. Callers that compare or chart them must parse them and handle blank or non-numeric text.
 */
public class Visit {
    @c_2("his_id")
    private String hisId;
    @c_2("hn")
    private String hospitalNumber;
    @c_2("an")
    private String admissionNumber;
    @c_2("treatment_at")
    private f_2 treatmentAt;
    @c_2("clinic")
    private String clinic;
    @c_2("ptType")
    private String patientType;
    @c_2("health")
    private String healthStatus;
    @c_2("ptClaim")
    private String patientClaim;
    /**
     * The annotation reads "sevice" while the field and accessors say service; keep the annotation
     * string exactly as written.
     */
    @c_2("sevice")
    private String service;
    @c_2("doctor")
    private String doctor;
    @c_2("symptom")
    private String symptom;
    /**
     * dischargeAt stays null until set, and nothing here requires it to come after treatmentAt.
     */
    @c_2("discharge_at")
    private f_2 dischargeAt;
    /**
     * height and weight carry no unit in this class.
     */
    @c_2("height")
    private String height;
    @c_2("weight")
    private String weight;
    @c_2("pressureUp")
    private String pressureUp;
    @c_2("pressureDown")
    private String pressureDown;
    @c_2("heartRate")
    private String heartRate;
    @c_2("temp")
    private String temperature;
    @c_2("respiratoryRate")
    private String respiratoryRate;
    @c_2("otherRate")
    private String otherRate;
    @c_2("description")
    private String description;
    @c_2("lastdate")
    private f_2 lastDate;

    public Visit() {
        // Empty default so getHisId() returns "" on a fresh instance instead of null.
        this.hisId = "";
    }

    public void setDischargeAt(f_2 apmType) {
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

    public void setLastDate(f_2 apmType) {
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

    public void setTreatmentAt(f_2 apmType) {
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

    /**
     * Same precondition as in Appointment: treatmentAt starts null, so call this only after
     * setTreatmentAt or it throws NullPointerException.
     */
    public int getTreatmentDateValue() {
        return this.treatmentAt.N().getValue();
    }

    public String getDescription() {
        return this.description;
    }

    public f_2 getDischargeAt() {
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

    public f_2 getLastDate() {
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

    public f_2 getTreatmentAt() {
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
