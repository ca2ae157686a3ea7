/*
 * Holds one allergy entry for a patient. Gson's @SerializedName binds each field to a JSON key, so
 * keys such as "hn" and "generic" fill hospitalNumber and genericName. Every value is a plain
 * string except the two LocalDateTime timestamps. The class only holds data: getters return fields
 * as stored and setters overwrite them with no checks, so null or empty input is kept as given.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDateTime;

public class Allergy {
    @SerializedName("allergic_id")
    private String allergicId;
    @SerializedName("hn")
    private String hospitalNumber;
    @SerializedName("generic")
    private String genericName;
    /**
     * allergicType, allergicName, allergicStrength and allergicSymptom use the same camel-case
     * spelling in JSON as in Java, while the other keys are lower-case or underscored; Gson
     * matches each key exactly as written.
     */
    @SerializedName("allergicType")
    private String allergicType;
    @SerializedName("allergicName")
    private String allergicName;
    @SerializedName("allergicStrength")
    private String allergicStrength;
    @SerializedName("allergicSymptom")
    private String allergicSymptom;
    @SerializedName("allergic_at")
    private LocalDateTime allergicAt;
    @SerializedName("lastdate")
    private LocalDateTime lastDate;

    /**
     * allergicId starts as "" instead of null. When Gson builds the object through this
     * no-argument constructor, JSON values then overwrite these defaults, and any key missing from
     * the JSON keeps its default.
     */
    public Allergy() {
        this.allergicId = "";
        // Unlike lastDate, allergicAt is filled at construction from LocalDateTime.now() rather than left
        // null.
        this.allergicAt = LocalDateTime.now();
    }

    public LocalDateTime getAllergicAt() {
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

    public LocalDateTime getLastDate() {
        return this.lastDate;
    }

    public void setAllergicAt(LocalDateTime apmType) {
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

    public void setLastDate(LocalDateTime apmType) {
        this.lastDate = apmType;
    }
}
