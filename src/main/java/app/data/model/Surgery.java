package app.data.model;

import g6.c_2;
import y8.f_2;

/**
 * Surgery record. surgeryId defaults to ""; the three dates and the other strings start null until
 * set.
 */
public class Surgery {
    @c_2("surgery_id")
    private String surgeryId;
    @c_2("hn")
    private String hospitalNumber;
    @c_2("an")
    private String admissionNumber;
    @c_2("treatment_at")
    private f_2 treatmentAt;
    @c_2("surgery_at")
    private f_2 surgeryAt;
    /**
     * The procedure code is kept as a string, with its name in icd9cmName; nothing keeps the two
     * in step.
     */
    @c_2("icd9cm")
    private String icd9cm;
    @c_2("icd9cmName")
    private String icd9cmName;
    @c_2("description")
    private String description;
    @c_2("lastdate")
    private f_2 lastDate;

    public Surgery() {
        // Empty default so getSurgeryId() returns "" on a fresh instance instead of null.
        this.surgeryId = "";
    }

    public String getAdmissionNumber() {
        return this.admissionNumber;
    }

    public String getDescription() {
        return this.description;
    }

    public String getHospitalNumber() {
        return this.hospitalNumber;
    }

    public String getIcd9cm() {
        return this.icd9cm;
    }

    public String getIcd9cmName() {
        return this.icd9cmName;
    }

    public f_2 getLastDate() {
        return this.lastDate;
    }

    public f_2 getSurgeryAt() {
        return this.surgeryAt;
    }

    public String getSurgeryId() {
        return this.surgeryId;
    }

    public f_2 getTreatmentAt() {
        return this.treatmentAt;
    }

    public void setAdmissionNumber(String str) {
        this.admissionNumber = str;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setHospitalNumber(String str) {
        this.hospitalNumber = str;
    }

    public void setIcd9cm(String str) {
        this.icd9cm = str;
    }

    public void setIcd9cmName(String str) {
        this.icd9cmName = str;
    }

    public void setLastDate(f_2 apmType) {
        this.lastDate = apmType;
    }

    public void setSurgeryAt(f_2 apmType) {
        this.surgeryAt = apmType;
    }

    public void setSurgeryId(String str) {
        this.surgeryId = str;
    }

    public void setTreatmentAt(f_2 apmType) {
        this.treatmentAt = apmType;
    }
}
