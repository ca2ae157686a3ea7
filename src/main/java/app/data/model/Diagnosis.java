package app.data.model;

import g6.c_2;
import y8.f_2;

/**
 * Diagnosis record. diagnoseId defaults to ""; the three f_2 dates and the other strings start
 * null until set.
 */
public class Diagnosis {
    @c_2("diagnose_id")
    private String diagnoseId;
    @c_2("an")
    private String admissionNumber;
    @c_2("hn")
    private String hospitalNumber;
    @c_2("treatment_at")
    private f_2 treatmentAt;
    @c_2("diagnose_at")
    private f_2 diagnoseAt;
    /**
     * The code is kept as a plain string exactly as received; this class does no format check on
     * it.
     */
    @c_2("icd10")
    private String icd10;
    @c_2("diagThaiName")
    private String diagThaiName;
    @c_2("diagName")
    private String diagName;
    @c_2("diagType")
    private String diagType;
    @c_2("lastdate")
    private f_2 lastDate;

    public Diagnosis() {
        // Empty default so getDiagnoseId() returns "" on a fresh instance instead of null.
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

    public f_2 getDiagnoseAt() {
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

    public f_2 getLastDate() {
        return this.lastDate;
    }

    public f_2 getTreatmentAt() {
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

    public void setDiagnoseAt(f_2 apmType) {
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

    public void setLastDate(f_2 apmType) {
        this.lastDate = apmType;
    }

    public void setTreatmentAt(f_2 apmType) {
        this.treatmentAt = apmType;
    }
}
