/*
 * Holds a single lab test entry: identifiers, the exam and its name, result, unit, status, normal
 * bounds, a percentage, group and profile data, and four dates. Gson maps the mixed-case JSON keys
 * onto the fields through @SerializedName. Setters and getters pass references in and out with no
 * parsing, so numeric-looking values such as the result and the normal bounds remain strings that
 * callers must convert themselves. toString gives a one-line dump of every field.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * One lab test result. labAt uses LocalDate while the other timestamps use LocalDateTime, so the two kinds of date
 * cannot be compared directly in this class.
 */
public class LabResult {
    @SerializedName("lab_id")
    private String labId;
    @SerializedName("hn")
    private String hospitalNumber;
    @SerializedName("an")
    private String admissionNumber;
    @SerializedName("lab_at")
    private LocalDate labAt;
    @SerializedName("treatment_at")
    private LocalDateTime treatmentAt;
    @SerializedName("labexam")
    private String labExam;
    @SerializedName("labName")
    private String labName;
    /**
     * The result is text, so a value such as "5.2" has to be parsed before it can be compared with
     * labMinNormal and labMaxNormal, which are strings as well.
     */
    @SerializedName("labResult")
    private String labResult;
    @SerializedName("labUnit")
    private String labUnit;
    @SerializedName("labSt")
    private String labStatus;
    @SerializedName("result_at")
    private LocalDateTime resultAt;
    @SerializedName("lastdate")
    private LocalDateTime lastDate;
    /**
     * The two bound keys differ in case, "labmaxnrm" against "labMinnrm". Gson matches names
     * exactly, so each key fills its field only when the JSON uses this exact spelling.
     */
    @SerializedName("labmaxnrm")
    private String labMaxNormal;
    @SerializedName("labMinnrm")
    private String labMinNormal;
    @SerializedName("labResultprc")
    private String labResultPercent;
    /**
     * The only primitive field. With no "labgrp" value it stays 0 rather than null, so a group of
     * 0 cannot be told apart from a missing group.
     */
    @SerializedName("labgrp")
    private int labGroup;
    @SerializedName("labgrpnm")
    private String labGroupName;
    @SerializedName("lprfid")
    private String labProfileId;
    @SerializedName("lprfnm")
    private String labProfileName;

    /**
     * Only labId gets a default (""); the other object fields start null and labGroup starts at 0.
     */
    public LabResult() {
        this.labId = "";
    }

    public void setLabMaxNormal(String str) {
        this.labMaxNormal = str;
    }

    public void setLabMinNormal(String str) {
        this.labMinNormal = str;
    }

    public void setLabName(String str) {
        this.labName = str;
    }

    public void setLabProfileId(String str) {
        this.labProfileId = str;
    }

    public void setLabProfileName(String str) {
        this.labProfileName = str;
    }

    public void setLabResult(String str) {
        this.labResult = str;
    }

    public void setLabResultPercent(String str) {
        this.labResultPercent = str;
    }

    public void setLabStatus(String str) {
        this.labStatus = str;
    }

    public void setLabUnit(String str) {
        this.labUnit = str;
    }

    public void setLastDate(LocalDateTime apmType) {
        this.lastDate = apmType;
    }

    public void setResultAt(LocalDateTime apmType) {
        this.resultAt = apmType;
    }

    public void setTreatmentAt(LocalDateTime apmType) {
        this.treatmentAt = apmType;
    }

    public String getAdmissionNumber() {
        return this.admissionNumber;
    }

    public String getHospitalNumber() {
        return this.hospitalNumber;
    }

    public LocalDate getLabAt() {
        return this.labAt;
    }

    public String getLabExam() {
        return this.labExam;
    }

    public int getLabGroup() {
        return this.labGroup;
    }

    public String getLabGroupName() {
        return this.labGroupName;
    }

    public String getLabId() {
        return this.labId;
    }

    public String getLabMaxNormal() {
        return this.labMaxNormal;
    }

    public String getLabMinNormal() {
        return this.labMinNormal;
    }

    public String getLabName() {
        return this.labName;
    }

    public String getLabProfileId() {
        return this.labProfileId;
    }

    public String getLabProfileName() {
        return this.labProfileName;
    }

    public String getLabResult() {
        return this.labResult;
    }

    public String getLabResultPercent() {
        return this.labResultPercent;
    }

    public String getLabStatus() {
        return this.labStatus;
    }

    public String getLabUnit() {
        return this.labUnit;
    }

    public LocalDateTime getLastDate() {
        return this.lastDate;
    }

    public LocalDateTime getResultAt() {
        return this.resultAt;
    }

    public LocalDateTime getTreatmentAt() {
        return this.treatmentAt;
    }

    public void setAdmissionNumber(String str) {
        this.admissionNumber = str;
    }

    public void setHospitalNumber(String str) {
        this.hospitalNumber = str;
    }

    public void setLabAt(LocalDate appCalendar) {
        this.labAt = appCalendar;
    }

    public void setLabExam(String str) {
        this.labExam = str;
    }

    public void setLabGroup(int i) {
        this.labGroup = i;
    }

    public void setLabGroupName(String str) {
        this.labGroupName = str;
    }

    public void setLabId(String str) {
        this.labId = str;
    }

    @Override
    public String toString() {
        // Labels mix two styles: some follow the JSON keys ("hn", "an", "lastdate", "labMaxnrm")
        // and the rest follow the field names. Strings are wrapped in single quotes while dates
        // and labGroup print bare, so a record with only labId "7" set prints labId='7',
        // hn='null', labAt=null and so on, ending with labGroup=0 and the null profile fields.
        return "Lab{labId='" + this.labId + '\'' + ", hn='" + this.hospitalNumber + '\'' + ", an='" + this.admissionNumber + '\'' + ", labAt=" + this.labAt + ", treatmentAt=" + this.treatmentAt + ", labExam='" + this.labExam + '\'' + ", labName='" + this.labName + '\'' + ", labResult='" + this.labResult + '\'' + ", labUnit='" + this.labUnit + '\'' + ", labStatus='" + this.labStatus + '\'' + ", resultAt=" + this.resultAt + ", lastdate=" + this.lastDate + ", labMaxnrm='" + this.labMaxNormal + '\'' + ", labMinnrm='" + this.labMinNormal + '\'' + ", labResultprc='" + this.labResultPercent + '\'' + ", labGroup=" + this.labGroup + ", labGroupName='" + this.labGroupName + '\'' + ", labProfileId='" + this.labProfileId + '\'' + ", labProfileName='" + this.labProfileName + '\'' + '}';
    }
}
