/*
 * Exposes one insurance entitlement record through getters: a person id, the main scheme code and
 * name, a start date, main and sub hospital names, and a sub-scheme name, each bound to an
 * upper-case JSON key.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * Uses upper-case annotation names, and startDate is java.util.Date rather than LocalDateTime. No setters
 * exist, so only personId has a value unless fields are assigned through reflection.
 */
public class Insurance {
    @SerializedName("PERSON_ID")
    private String personId;
    /**
     * The code and the name of the main scheme arrive under separate keys and are stored
     * separately; neither is derived from the other.
     */
    @SerializedName("MAININSCL")
    private String mainInsuranceCode;
    @SerializedName("MAININSCL_NAME")
    private String mainInsuranceName;
    @SerializedName("STARTDATE")
    private Date startDate;
    @SerializedName("HMAIN_NAME")
    private String hospitalMainName;
    @SerializedName("HSUB_NAME")
    private String hospitalSubName;
    @SerializedName("SUBINSCL_NAME")
    private String subInsuranceName;

    /**
     * personId defaults to "" while the other six fields start null.
     */
    public Insurance() {
        this.personId = "";
    }

    public String getHospitalMainName() {
        return this.hospitalMainName;
    }

    public String getHospitalSubName() {
        return this.hospitalSubName;
    }

    public String getMainInsuranceCode() {
        return this.mainInsuranceCode;
    }

    public String getMainInsuranceName() {
        return this.mainInsuranceName;
    }

    public String getPersonId() {
        return this.personId;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public String getSubInsuranceName() {
        return this.subInsuranceName;
    }
}
