package app.data.model;

import g6.c_2;
import y8.f_2;

/**
 * Allergy record for one patient. Only allergicId and allergicAt get values at construction; every
 * other field stays null until its setter runs.
 */
public class Allergy {
    @c_2("allergic_id")
    private String allergicId;
    @c_2("hn")
    private String hospitalNumber;
    @c_2("generic")
    private String genericName;
    @c_2("allergicType")
    private String allergicType;
    @c_2("allergicName")
    private String allergicName;
    @c_2("allergicStrength")
    private String allergicStrength;
    @c_2("allergicSymptom")
    private String allergicSymptom;
    @c_2("allergic_at")
    private f_2 allergicAt;
    @c_2("lastdate")
    private f_2 lastDate;

    public Allergy() {
        // Empty default so getAllergicId() returns "" rather than null on a fresh instance.
        // setAllergicId(null) can still put null back.
        this.allergicId = "";
        // Unlike lastDate, allergicAt is filled at construction from f_2.V() rather than left
        // null.
        this.allergicAt = f_2.V();
    }

    public f_2 getAllergicAt() {
        return this.allergicAt;
    }

    public String getAllergicId() {
        return this.allergicId;
    }

    public String getAllergicName() {
        return this.allergicName;
    }

    public String getAllergicStrength() {
        return this.allergicStrength;
    }

    public String getAllergicSymptom() {
        return this.allergicSymptom;
    }

    public String getAllergicType() {
        return this.allergicType;
    }

    public String getGenericName() {
        return this.genericName;
    }

    public String getHospitalNumber() {
        return this.hospitalNumber;
    }

    public f_2 getLastDate() {
        return this.lastDate;
    }

    public void setAllergicAt(f_2 apmType) {
        this.allergicAt = apmType;
    }

    public void setAllergicId(String str) {
        this.allergicId = str;
    }

    public void setAllergicName(String str) {
        this.allergicName = str;
    }

    public void setAllergicStrength(String str) {
        this.allergicStrength = str;
    }

    public void setAllergicSymptom(String str) {
        this.allergicSymptom = str;
    }

    public void setAllergicType(String str) {
        this.allergicType = str;
    }

    public void setGenericName(String str) {
        this.genericName = str;
    }

    public void setHospitalNumber(String str) {
        this.hospitalNumber = str;
    }

    public void setLastDate(f_2 apmType) {
        this.lastDate = apmType;
    }
}
