/*
 * Holds one surgery entry: hospital and admission numbers, treatment and surgery timestamps, an
 * ICD-9-CM code with its name, a description and lastdate. Each field is filled from the JSON key
 * named in its @SerializedName, and accessors pass values through unchanged.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDateTime;

public class Surgery {
    @SerializedName("surgery_id")
    private String surgeryId;
    @SerializedName("hn")
    private String hospitalNumber;
    @SerializedName("an")
    private String admissionNumber;
    /**
     * treatmentAt and surgeryAt are independent values, and no method compares them.
     */
    @SerializedName("treatment_at")
    private LocalDateTime treatmentAt;
    @SerializedName("surgery_at")
    private LocalDateTime surgeryAt;
    /**
     * The procedure code and its name arrive as two separate strings, so nothing here keeps them
     * consistent or checks the format of the code.
     */
    @SerializedName("icd9cm")
    private String icd9cm;
    @SerializedName("icd9cmName")
    private String icd9cmName;
    @SerializedName("description")
    private String description;
    @SerializedName("lastdate")
    private LocalDateTime lastDate;

    /**
     * surgeryId defaults to "" while every other field starts null. When Gson uses this
     * constructor, it replaces the default only if "surgery_id" is present.
     */
    public Surgery() {
        this.surgeryId = "";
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

    public String getIcd9cm() {
        return this.icd9cm;
    }

    public String getIcd9cmName() {
        return this.icd9cmName;
    }

    public LocalDateTime getLastDate() {
        return this.lastDate;
    }

    public LocalDateTime getSurgeryAt() {
        return this.surgeryAt;
    }

    public String getSurgeryId() {
        return this.surgeryId;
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

    public void setIcd9cm(String str) {
        this.icd9cm = str;
    }

    public void setIcd9cmName(String str) {
        this.icd9cmName = str;
    }

    public void setLastDate(LocalDateTime apmType) {
        this.lastDate = apmType;
    }

    public void setSurgeryAt(LocalDateTime apmType) {
        this.surgeryAt = apmType;
    }

    public void setSurgeryId(String str) {
        this.surgeryId = str;
    }

    public void setTreatmentAt(LocalDateTime apmType) {
        this.treatmentAt = apmType;
    }
}
