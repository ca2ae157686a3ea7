package app.data.model;

import date.ApmType;

/**
 * One vaccination entry. Only vaccineId has a default value, and every other field starts as null.
 */
public class VaccineRecord {

    /**
     * The key "vaccine_id" differs in form from the field name and the other camelCase keys.
     */
    @g6.c_2("vaccine_id")
    private String vaccineId = "";

    @g6.c_2("vaccineName")
    private String vaccineName;

    @g6.c_2("vaccineThaiName")
    private String vaccineThaiName;

    @g6.c_2("vaccineUse")
    private String vaccineUse;

    /**
     * vaccineAt and lastDate use the same ApmType as PatientProfile.lastDate.
     */
    @g6.c_2("vaccine_at")
    private ApmType vaccineAt;

    /**
     * The "hn" and "lastdate" keys are the same ones PatientProfile uses.
     */
    @g6.c_2("hn")
    private String hn;

    @g6.c_2("lastdate")
    private ApmType lastDate;

    @g6.c_2("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public String getHn() {
        return hn;
    }

    public ApmType getLastDate() {
        return lastDate;
    }

    public ApmType getVaccineAt() {
        return vaccineAt;
    }

    public String getVaccineId() {
        return vaccineId;
    }

    public String getVaccineName() {
        return vaccineName;
    }

    public String getVaccineThaiName() {
        return vaccineThaiName;
    }

    public String getVaccineUse() {
        return vaccineUse;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHn(String hn) {
        this.hn = hn;
    }

    public void setLastDate(ApmType lastDate) {
        this.lastDate = lastDate;
    }

    public void setVaccineAt(ApmType vaccineAt) {
        this.vaccineAt = vaccineAt;
    }

    public void setVaccineId(String vaccineId) {
        this.vaccineId = vaccineId;
    }

    public void setVaccineName(String vaccineName) {
        this.vaccineName = vaccineName;
    }

    public void setVaccineThaiName(String vaccineThaiName) {
        this.vaccineThaiName = vaccineThaiName;
    }

    public void setVaccineUse(String vaccineUse) {
        this.vaccineUse = vaccineUse;
    }
}
