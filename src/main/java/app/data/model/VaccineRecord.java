/*
 * Vaccination record that Gson fills from JSON, using the snake_case keys vaccine_id and
 * vaccine_at and camelCase keys for the rest. It holds the vaccine's identifier, English and Thai
 * names, its use and a description, along with the hn it belongs to and two timestamps. Getters
 * and setters only read and write the fields, with no validation or derived values.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDateTime;

public class VaccineRecord {

    /**
     * Defaults to "", so a record whose JSON lacks vaccine_id keeps an empty id instead of null.
     */
    @SerializedName("vaccine_id")
    private String vaccineId = "";

    @SerializedName("vaccineName")
    private String vaccineName;

    /**
     * The Thai name is kept in its own field beside vaccineName, and neither is derived from the
     * other.
     */
    @SerializedName("vaccineThaiName")
    private String vaccineThaiName;

    @SerializedName("vaccineUse")
    private String vaccineUse;

    /**
     * vaccineAt and lastDate use the same LocalDateTime as PatientProfile.lastDate.
     */
    @SerializedName("vaccine_at")
    private LocalDateTime vaccineAt;

    /**
     * Uses the same "hn" key as PatientProfile, so records can be matched to a profile by that
     * value.
     */
    @SerializedName("hn")
    private String hn;

    @SerializedName("lastdate")
    private LocalDateTime lastDate;

    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public String getHn() {
        return hn;
    }

    public LocalDateTime getLastDate() {
        return lastDate;
    }

    public LocalDateTime getVaccineAt() {
        return vaccineAt;
    }

    public String getVaccineId() {
        return vaccineId;
    }

    public String getVaccineName() {
        return vaccineName;
    }

    public String getVaccineThaiName() {
        return vaccineThaiName;
    }

    public String getVaccineUse() {
        return vaccineUse;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHn(String hn) {
        this.hn = hn;
    }

    public void setLastDate(LocalDateTime lastDate) {
        this.lastDate = lastDate;
    }

    public void setVaccineAt(LocalDateTime vaccineAt) {
        this.vaccineAt = vaccineAt;
    }

    public void setVaccineId(String vaccineId) {
        this.vaccineId = vaccineId;
    }

    public void setVaccineName(String vaccineName) {
        this.vaccineName = vaccineName;
    }

    public void setVaccineThaiName(String vaccineThaiName) {
        this.vaccineThaiName = vaccineThaiName;
    }

    public void setVaccineUse(String vaccineUse) {
        this.vaccineUse = vaccineUse;
    }
}
