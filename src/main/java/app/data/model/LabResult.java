package app.data.model;

import g6.c_2;
import y8.e_2;
import y8.f_2;

/**
 * One lab test result. labAt uses e_2 while the other timestamps use f_2, so the two kinds of date
 * cannot be compared directly in this class.
 */
public class LabResult {
    @c_2("lab_id")
    private String labId;
    @c_2("hn")
    private String hospitalNumber;
    @c_2("an")
    private String admissionNumber;
    /**
     * Same type and annotation name as LabHeader.labAt, so a header's date can be assigned here as
     * is.
     */
    @c_2("lab_at")
    private e_2 labAt;
    @c_2("treatment_at")
    private f_2 treatmentAt;
    @c_2("labexam")
    private String labExam;
    @c_2("labName")
    private String labName;
    @c_2("labResult")
    private String labResult;
    @c_2("labUnit")
    private String labUnit;
    @c_2("labSt")
    private String labStatus;
    @c_2("result_at")
    private f_2 resultAt;
    @c_2("lastdate")
    private f_2 lastDate;
    /**
     * The max and min annotations differ in case ("labmaxnrm" against "labMinnrm"); copy each
     * exactly as written. The bounds, like the result, are strings, so any range check needs
     * parsing and must handle blank or non-numeric values.
     */
    @c_2("labmaxnrm")
    private String labMaxNormal;
    @c_2("labMinnrm")
    private String labMinNormal;
    @c_2("labResultprc")
    private String labResultPercent;
    /**
     * Primitive int: when nothing sets it, it stays 0, so 0 cannot be told apart from an explicit
     * group 0.
     */
    @c_2("labgrp")
    private int labGroup;
    @c_2("labgrpnm")
    private String labGroupName;
    @c_2("lprfid")
    private String labProfileId;
    @c_2("lprfnm")
    private String labProfileName;

    public LabResult() {
        // Empty default so getLabId() returns "" on a fresh instance; every other field starts
        // null, or 0 for labGroup.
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

    public void setLastDate(f_2 apmType) {
        this.lastDate = apmType;
    }

    public void setResultAt(f_2 apmType) {
        this.resultAt = apmType;
    }

    public void setTreatmentAt(f_2 apmType) {
        this.treatmentAt = apmType;
    }

    public String getAdmissionNumber() {
        return this.admissionNumber;
    }

    public String getHospitalNumber() {
        return this.hospitalNumber;
    }

    public e_2 getLabAt() {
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

    public f_2 getLastDate() {
        return this.lastDate;
    }

    public f_2 getResultAt() {
        return this.resultAt;
    }

    public f_2 getTreatmentAt() {
        return this.treatmentAt;
    }

    public void setAdmissionNumber(String str) {
        this.admissionNumber = str;
    }

    public void setHospitalNumber(String str) {
        this.hospitalNumber = str;
    }

    public void setLabAt(e_2 appCalendar) {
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
        // Labels follow the annotation names (hn, an, labMaxnrm) more than the field names. Dates
        // print through their own toString, and a null field prints as null.
        return "Lab{labId='" + this.labId + '\'' + ", hn='" + this.hospitalNumber + '\'' + ", an='" + this.admissionNumber + '\'' + ", labAt=" + this.labAt + ", treatmentAt=" + this.treatmentAt + ", labExam='" + this.labExam + '\'' + ", labName='" + this.labName + '\'' + ", labResult='" + this.labResult + '\'' + ", labUnit='" + this.labUnit + '\'' + ", labStatus='" + this.labStatus + '\'' + ", resultAt=" + this.resultAt + ", lastdate=" + this.lastDate + ", labMaxnrm='" + this.labMaxNormal + '\'' + ", labMinnrm='" + this.labMinNormal + '\'' + ", labResultprc='" + this.labResultPercent + '\'' + ", labGroup=" + this.labGroup + ", labGroupName='" + this.labGroupName + '\'' + ", labProfileId='" + this.labProfileId + '\'' + ", labProfileName='" + this.labProfileName + '\'' + '}';
    }
}
