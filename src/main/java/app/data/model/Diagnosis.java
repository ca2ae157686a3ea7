/*
 * Stores one diagnosis entry: hospital and admission numbers, an ICD-10 code, Thai and English
 * names, a type string and three timestamps. Gson's @SerializedName keys map short JSON names such
 * as "an", "hn" and "icd10" onto the fields. Plain getters and setters move the values in and out
 * with no validation or conversion.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDateTime;

/**
 * Diagnosis record. diagnoseId defaults to ""; the three LocalDateTime dates and the other strings start
 * null until set.
 */
public class Diagnosis {
    /**
     * diagnose_id, treatment_at, diagnose_at and lastdate are lower-case or underscored, while
     * diagThaiName, diagName and diagType keep camel case; Gson matches these keys exactly as
     * written.
     */
    @SerializedName("diagnose_id")
    private String diagnoseId;
    @SerializedName("an")
    private String admissionNumber;
    @SerializedName("hn")
    private String hospitalNumber;
    @SerializedName("treatment_at")
    private LocalDateTime treatmentAt;
    @SerializedName("diagnose_at")
    private LocalDateTime diagnoseAt;
    /**
     * The code is kept as a String with no format check, so any value from a setter or from the
     * JSON is stored as it is.
     */
    @SerializedName("icd10")
    private String icd10;
    @SerializedName("diagThaiName")
    private String diagThaiName;
    @SerializedName("diagName")
    private String diagName;
    @SerializedName("diagType")
    private String diagType;
    @SerializedName("lastdate")
    private LocalDateTime lastDate;

    public Diagnosis() {
        this.diagnoseId = "";
    }

    public String getAdmissionNumber() {
        return this.admissionNumber;
    }

    public String getDiagName() {
        return this.diagName;
    }

    public String getDiagThaiName() {
        return this.diagThaiName;
    }

    public String getDiagType() {
        return this.diagType;
    }

    public LocalDateTime getDiagnoseAt() {
        return this.diagnoseAt;
    }

    public String getDiagnoseId() {
        return this.diagnoseId;
    }

    public String getHospitalNumber() {
        return this.hospitalNumber;
    }

    public String getIcd10() {
        return this.icd10;
    }

    public LocalDateTime getLastDate() {
        return this.lastDate;
    }

    public LocalDateTime getTreatmentAt() {
        return this.treatmentAt;
    }

    public void setAdmissionNumber(String str) {
        this.admissionNumber = str;
    }

    public void setDiagName(String str) {
        this.diagName = str;
    }

    public void setDiagThaiName(String str) {
        this.diagThaiName = str;
    }

    public void setDiagType(String str) {
        this.diagType = str;
    }

    public void setDiagnoseAt(LocalDateTime apmType) {
        this.diagnoseAt = apmType;
    }

    public void setDiagnoseId(String str) {
        this.diagnoseId = str;
    }

    public void setHospitalNumber(String str) {
        this.hospitalNumber = str;
    }

    public void setIcd10(String str) {
        this.icd10 = str;
    }

    public void setLastDate(LocalDateTime apmType) {
        this.lastDate = apmType;
    }

    public void setTreatmentAt(LocalDateTime apmType) {
        this.treatmentAt = apmType;
    }
}
