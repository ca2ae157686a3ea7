package app.data.model;

import g6.c_2;
import java.util.Date;

/**
 * Uses upper-case annotation names, and startDate is java.util.Date rather than f_2. No setters
 * exist, so only personId has a value unless fields are assigned through reflection.
 */
public class Insurance {
    @c_2("PERSON_ID")
    private String personId;
    @c_2("MAININSCL")
    private String mainInsuranceCode;
    @c_2("MAININSCL_NAME")
    private String mainInsuranceName;
    @c_2("STARTDATE")
    private Date startDate;
    @c_2("HMAIN_NAME")
    private String hospitalMainName;
    @c_2("HSUB_NAME")
    private String hospitalSubName;
    @c_2("SUBINSCL_NAME")
    private String subInsuranceName;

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
        // Returns the stored Date itself. Date is mutable, so changing the returned object changes
        // this record.
        return this.startDate;
    }

    public String getSubInsuranceName() {
        return this.subInsuranceName;
    }
}
