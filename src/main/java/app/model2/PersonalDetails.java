/*
 * Gson request body with a citizen's identity fields (citizen id, names, the parents' first names,
 * date of birth and laser code) plus a personal token. It has only setters, so it is built in code
 * and serialised under capitalised keys such as "CitizenId" and "MotherFirstName".
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class PersonalDetails {
    @SerializedName("CitizenId")
    private String citizenId;

    @SerializedName("PersonalToken")
    private String personalToken;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("MotherFirstName")
    private String motherFirstName;

    @SerializedName("FatherFirstName")
    private String fatherFirstName;

    /**
     * No date format is checked here; the string is sent as given.
     */
    @SerializedName("DateOfBirth")
    private String dateOfBirth;

    @SerializedName("LaserCode")
    private String laserCode;

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFatherFirstName(String fatherFirstName) {
        this.fatherFirstName = fatherFirstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLaserCode(String laserCode) {
        this.laserCode = laserCode;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMotherFirstName(String motherFirstName) {
        this.motherFirstName = motherFirstName;
    }

    public void setPersonalToken(String personalToken) {
        this.personalToken = personalToken;
    }
}
