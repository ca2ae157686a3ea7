package app.data.model;

import g6.c_2;
import y8.f_2;

/**
 * Medicine record with separate Thai and English names. Either name may be null, since only
 * medicineId has a default.
 */
public class Medicine {
    @c_2("medicine_id")
    private String medicineId;
    @c_2("hn")
    private String hospitalNumber;
    @c_2("an")
    private String admissionNumber;
    /**
     * medicineAt and treatmentAt are separate dates, and nothing here orders them or requires
     * either to be set.
     */
    @c_2("medicine_at")
    private f_2 medicineAt;
    @c_2("treatment_at")
    private f_2 treatmentAt;
    @c_2("tname")
    private String thaiName;
    @c_2("ename")
    private String englishName;
    /**
     * medTypeCode and medType are set independently; no check keeps them consistent.
     */
    @c_2("medTypeCode")
    private String medTypeCode;
    @c_2("medType")
    private String medType;
    @c_2("medUse")
    private String medUse;
    @c_2("medDescription")
    private String medDescription;
    @c_2("lastdate")
    private f_2 lastDate;

    public Medicine() {
        // Empty default so getMedicineId() returns "" on a fresh instance instead of null.
        this.medicineId = "";
    }

    public String getAdmissionNumber() {
        return this.admissionNumber;
    }

    public String getEnglishName() {
        return this.englishName;
    }

    public String getHospitalNumber() {
        return this.hospitalNumber;
    }

    public f_2 getLastDate() {
        return this.lastDate;
    }

    public String getMedDescription() {
        return this.medDescription;
    }

    public String getMedType() {
        return this.medType;
    }

    public String getMedTypeCode() {
        return this.medTypeCode;
    }

    public String getMedUse() {
        return this.medUse;
    }

    public f_2 getMedicineAt() {
        return this.medicineAt;
    }

    public String getMedicineId() {
        return this.medicineId;
    }

    public String getThaiName() {
        return this.thaiName;
    }

    public f_2 getTreatmentAt() {
        return this.treatmentAt;
    }

    public void setAdmissionNumber(String str) {
        this.admissionNumber = str;
    }

    public void setEnglishName(String str) {
        this.englishName = str;
    }

    public void setHospitalNumber(String str) {
        this.hospitalNumber = str;
    }

    public void setLastDate(f_2 apmType) {
        this.lastDate = apmType;
    }

    public void setMedDescription(String str) {
        this.medDescription = str;
    }

    public void setMedType(String str) {
        this.medType = str;
    }

    public void setMedTypeCode(String str) {
        this.medTypeCode = str;
    }

    public void setMedUse(String str) {
        this.medUse = str;
    }

    public void setMedicineAt(f_2 apmType) {
        this.medicineAt = apmType;
    }

    public void setMedicineId(String str) {
        this.medicineId = str;
    }

    public void setThaiName(String str) {
        this.thaiName = str;
    }

    public void setTreatmentAt(f_2 apmType) {
        this.treatmentAt = apmType;
    }
}
