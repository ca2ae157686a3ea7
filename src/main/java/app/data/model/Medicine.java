/*
 * Holds one medication entry: hospital and admission numbers, timestamps for the medicine and for
 * the treatment, Thai and English names, a type code with its label, usage and description text,
 * and a lastdate stamp. Gson's @SerializedName binds the short JSON keys to these fields; for
 * example, "tname" fills thaiName and "ename" fills englishName. Accessors store and return values
 * unchanged, so absent or null input stays null.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDateTime;

public class Medicine {
    @SerializedName("medicine_id")
    private String medicineId;
    @SerializedName("hn")
    private String hospitalNumber;
    @SerializedName("an")
    private String admissionNumber;
    /**
     * medicineAt and treatmentAt are independent stamps, and no method compares or orders them.
     */
    @SerializedName("medicine_at")
    private LocalDateTime medicineAt;
    @SerializedName("treatment_at")
    private LocalDateTime treatmentAt;
    @SerializedName("tname")
    private String thaiName;
    @SerializedName("ename")
    private String englishName;
    /**
     * medTypeCode and medType come from separate keys, so the code and its label are stored
     * independently and nothing here derives one from the other.
     */
    @SerializedName("medTypeCode")
    private String medTypeCode;
    @SerializedName("medType")
    private String medType;
    @SerializedName("medUse")
    private String medUse;
    @SerializedName("medDescription")
    private String medDescription;
    @SerializedName("lastdate")
    private LocalDateTime lastDate;

    /**
     * medicineId starts as "" and is null only if set to null; every other field starts null until
     * it is set or deserialized.
     */
    public Medicine() {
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

    public LocalDateTime getLastDate() {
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

    public LocalDateTime getMedicineAt() {
        return this.medicineAt;
    }

    public String getMedicineId() {
        return this.medicineId;
    }

    public String getThaiName() {
        return this.thaiName;
    }

    public LocalDateTime getTreatmentAt() {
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

    public void setLastDate(LocalDateTime apmType) {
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

    public void setMedicineAt(LocalDateTime apmType) {
        this.medicineAt = apmType;
    }

    public void setMedicineId(String str) {
        this.medicineId = str;
    }

    public void setThaiName(String str) {
        this.thaiName = str;
    }

    public void setTreatmentAt(LocalDateTime apmType) {
        this.treatmentAt = apmType;
    }
}
