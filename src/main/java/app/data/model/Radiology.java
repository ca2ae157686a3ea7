package app.data.model;

import g6.c_2;
import y8.f_2;

/**
 * Radiology record. The fields say radiology while the annotations say "radius", so match by the
 * annotation string when looking up a name.
 */
public class Radiology {
    @c_2("radius_id")
    private String radiologyId;
    @c_2("hn")
    private String hospitalNumber;
    @c_2("an")
    private String admissionNumber;
    @c_2("treatment_at")
    private f_2 treatmentAt;
    @c_2("radius_at")
    private f_2 radiologyAt;
    @c_2("radiusName")
    private String radiologyName;
    @c_2("radiusSt")
    private String radiologyStatus;
    /**
     * Two independent result strings; neither is derived from or checked against the other.
     */
    @c_2("radiusResult")
    private String radiologyResult;
    @c_2("radiusResult2")
    private String radiologyResult2;
    @c_2("description")
    private String description;
    @c_2("lastdate")
    private f_2 lastDate;

    public Radiology() {
        // Empty default so getRadiologyId() returns "" on a fresh instance instead of null.
        this.radiologyId = "";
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

    public f_2 getLastDate() {
        return this.lastDate;
    }

    public f_2 getRadiologyAt() {
        return this.radiologyAt;
    }

    public String getRadiologyId() {
        return this.radiologyId;
    }

    public String getRadiologyName() {
        return this.radiologyName;
    }

    public String getRadiologyResult() {
        return this.radiologyResult;
    }

    public String getRadiologyResult2() {
        return this.radiologyResult2;
    }

    public String getRadiologyStatus() {
        return this.radiologyStatus;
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

    public void setLastDate(f_2 apmType) {
        this.lastDate = apmType;
    }

    public void setRadiologyAt(f_2 apmType) {
        this.radiologyAt = apmType;
    }

    public void setRadiologyId(String str) {
        this.radiologyId = str;
    }

    public void setRadiologyName(String str) {
        this.radiologyName = str;
    }

    public void setRadiologyResult(String str) {
        this.radiologyResult = str;
    }

    public void setRadiologyResult2(String str) {
        this.radiologyResult2 = str;
    }

    public void setRadiologyStatus(String str) {
        this.radiologyStatus = str;
    }

    public void setTreatmentAt(f_2 apmType) {
        this.treatmentAt = apmType;
    }
}
