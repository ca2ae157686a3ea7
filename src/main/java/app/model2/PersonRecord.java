/*
 * Holds a person's identity, contact and account details, mapped from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and the protected Parcel constructor
 * must handle the same fields in the same order, because a Parcel is read back by position.
 * CREATOR calls that constructor to rebuild an instance. The public no-argument constructor and
 * the setters build records in code, and getters expose every field except hospitalNumber.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PersonRecord implements Parcelable {
    @SerializedName("citizenId")
    private String citizenId;

    /**
     * Read from the JSON key "hn". It has no getter or setter, so it is set only by Gson or the
     * Parcel constructor and read only by writeToParcel.
     */
    @SerializedName("hn")
    private String hospitalNumber;

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    @SerializedName("firstname")
    private String firstName;

    @SerializedName("lastname")
    private String lastName;

    @SerializedName("middlename")
    private String middleName;

    @SerializedName("laserCode")
    private String laserCode;

    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("motherName")
    private String motherName;

    @SerializedName("fatherName")
    private String fatherName;

    /**
     * Uses the capitalised "PersonalToken" key, unlike the lower-case keys above it.
     */
    @SerializedName("PersonalToken")
    private String personalToken;

    private int level;

    private String addressLine;

    private String nationality;

    private String issueDate;

    private String expiryDate;

    /**
     * Writes 18 strings and one int. The int for level sits between fatherName and addressLine,
     * and personalToken is written before expiryDate, which is not declaration order. The Parcel
     * constructor must read in exactly this sequence, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.citizenId);
        dest.writeString(this.hospitalNumber);
        dest.writeString(this.username);
        dest.writeString(this.password);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.middleName);
        dest.writeString(this.laserCode);
        dest.writeString(this.dateOfBirth);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.motherName);
        dest.writeString(this.fatherName);
        dest.writeInt(this.level);
        dest.writeString(this.addressLine);
        dest.writeString(this.nationality);
        dest.writeString(this.issueDate);
        dest.writeString(this.personalToken);
        dest.writeString(this.expiryDate);
    }

    /**
     * No-argument constructor, which Gson uses when it is present; every field stays null or 0
     * until it is set.
     */
    public PersonRecord() {
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPersonalToken(String personalToken) {
        this.personalToken = personalToken;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Rebuilds a record by reading values by position, in the order writeToParcel wrote them. A
     * new field must be added at the same position in both methods.
     */
    protected PersonRecord(Parcel in) {
        this.citizenId = in.readString();
        this.hospitalNumber = in.readString();
        this.username = in.readString();
        this.password = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.middleName = in.readString();
        this.laserCode = in.readString();
        this.dateOfBirth = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.motherName = in.readString();
        this.fatherName = in.readString();
        // readInt matches the single writeInt, so this must stay between the fatherName and
        // addressLine reads.
        this.level = in.readInt();
        this.addressLine = in.readString();
        this.nationality = in.readString();
        this.issueDate = in.readString();
        // personalToken is read here, before expiryDate, to mirror the write order.
        this.personalToken = in.readString();
        this.expiryDate = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android uses it to recreate single instances and typed
     * arrays when it unparcels.
     */
    public static final Parcelable.Creator<PersonRecord> CREATOR =
            new Parcelable.Creator<PersonRecord>() {
                @Override
                public PersonRecord createFromParcel(Parcel source) {
                    return new PersonRecord(source);
                }

                @Override
                public PersonRecord[] newArray(int size) {
                    return new PersonRecord[size];
                }
            };

    /**
     * Returns 0 because the record holds only strings and an int, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCitizenId() {
        return citizenId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLaserCode() {
        return laserCode;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getPassword() {
        return password;
    }

    public String getPersonalToken() {
        return personalToken;
    }

    public String getPhone() {
        return phone;
    }

    public int getLevel() {
        return level;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getUsername() {
        return username;
    }

    public String getNationality() {
        return nationality;
    }

    /**
     * These setters, together with the ones above, cover every field except hospitalNumber.
     */
    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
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

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

}
