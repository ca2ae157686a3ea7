/*
 * Stores one radiology entry: hospital and admission numbers, treatment and exam timestamps, a
 * name, status, two result strings, a description and lastdate. The JSON keys use the prefix
 * "radius" ("radius_id", "radiusName", "radiusResult2"), and @SerializedName maps each one onto
 * the matching radiology field. Getters and setters pass values through unchanged, so every unset
 * field stays null except radiologyId.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDateTime;

public class Radiology {
    @SerializedName("radius_id")
    private String radiologyId;
    @SerializedName("hn")
    private String hospitalNumber;
    @SerializedName("an")
    private String admissionNumber;
    /**
     * treatmentAt and radiologyAt are separate stamps, and nothing here orders or compares them.
     */
    @SerializedName("treatment_at")
    private LocalDateTime treatmentAt;
    @SerializedName("radius_at")
    private LocalDateTime radiologyAt;
    @SerializedName("radiusName")
    private String radiologyName;
    @SerializedName("radiusSt")
    private String radiologyStatus;
    /**
     * Two result texts are kept side by side under "radiusResult" and "radiusResult2". Each has
     * its own getter and setter, and neither is derived from the other.
     */
    @SerializedName("radiusResult")
    private String radiologyResult;
    @SerializedName("radiusResult2")
    private String radiologyResult2;
    @SerializedName("description")
    private String description;
    @SerializedName("lastdate")
    private LocalDateTime lastDate;

    /**
     * radiologyId defaults to "". When Gson builds the object through this constructor, a missing
     * "radius_id" key leaves that empty string in place.
     */
    public Radiology() {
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

    public LocalDateTime getLastDate() {
        return this.lastDate;
    }

    public LocalDateTime getRadiologyAt() {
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

    public LocalDateTime getTreatmentAt() {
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

    public void setLastDate(LocalDateTime apmType) {
        this.lastDate = apmType;
    }

    public void setRadiologyAt(LocalDateTime apmType) {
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

    public void setTreatmentAt(LocalDateTime apmType) {
        this.treatmentAt = apmType;
    }
}
