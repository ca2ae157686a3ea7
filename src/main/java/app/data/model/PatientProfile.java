/*
 * Mutable patient profile that Gson fills from the JSON keys named in the SerializedName
 * annotations, plus flags for whether email and phone are verified or allowed. It is refreshed in
 * two ways: copyFrom takes the account fields from another PatientProfile, and updateFrom derives
 * them from a UserProfile, turning its email and mobile VerifiedValues into text plus a verified
 * flag. clear resets it to a logged-out state but keeps userId, username and relatives.
 * getFormattedPhone and getFullName build display strings from the stored fields.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import android.text.TextUtils;

import org.threeten.bp.LocalDateTime;
import app.model2.UserProfile;
import app.model2.VerifiedValue;
import app.util.CommonUtils;

import java.util.List;

public class PatientProfile {

    /**
     * Starts as an empty string, so it stays "" rather than null when the JSON has no userId.
     */
    @SerializedName("userId")
    private String userId = "";

    @SerializedName("citizenId")
    private String citizenId;

    @SerializedName("hn")
    private String hn;

    @SerializedName("username")
    private String username;

    @SerializedName("ignore_email")
    private String ignoreEmail;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("middlename")
    private String middlename;

    @SerializedName("initial")
    private String initial;

    @SerializedName("lastdate")
    private LocalDateTime lastDate;

    @SerializedName("ignore_phoneNumber")
    private String ignorePhoneNumber;

    @SerializedName("profileImageUrl")
    private String profileImageUrl;

    @SerializedName("bloodgroup")
    private String bloodGroup;

    @SerializedName("status")
    private ConsentStatus status;

    @SerializedName("personalToken")
    private String personalToken;

    @SerializedName("relatives") private List<Patient> relatives;

    /**
     * The two verified flags have no SerializedName, so they are set by copyFrom, updateFrom or
     * their setters rather than by a renamed JSON key.
     */
    private boolean emailVerified = false;
    private boolean phoneVerified = false;

    public PatientProfile() {
    }

    /**
     * Copies only the account fields (id, token, phone, username, email and both verified flags).
     * Names, hn, status, relatives and the allowed flags keep their current values.
     */
    public void copyFrom(PatientProfile newProfile) {
        userId = newProfile.getUserId();
        personalToken = newProfile.getPersonalToken();
        ignorePhoneNumber = newProfile.getIgnorePhoneNumber();
        username = newProfile.getUsername();
        ignoreEmail = newProfile.getIgnoreEmail();
        emailVerified = newProfile.emailVerified;
        phoneVerified = newProfile.phoneVerified;
    }

    public void setIgnoreEmail(String ignoreEmail) {
        this.ignoreEmail = ignoreEmail;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setHn(String hn) {
        this.hn = hn;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setLastDate(LocalDateTime lastDate) {
        this.lastDate = lastDate;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    /**
     * The boxed argument is unboxed into a primitive field, so passing null throws
     * NullPointerException.
     */
    public void setEmailAllowed(Boolean emailAllowed) {
        this.emailAllowed = emailAllowed;
    }

    public void setPhoneAllowed(Boolean phoneAllowed) {
        this.phoneAllowed = phoneAllowed;
    }

    // Anything but a missing value or the "Unverified" level counts as verified
    private static boolean isVerified(VerifiedValue emailVerified) {
        if (emailVerified == null)
            return false;
        // equals is called on the level itself, so a VerifiedValue whose level is null throws here
        // rather than counting as unverified.
        return !emailVerified.getVerifiedLevel().equals("Unverified");
    }

    /**
     * Mobile and email text go through CommonUtils.getValueOrEmpty, and each verified flag comes
     * from isVerified on the same VerifiedValue. A null email therefore gives emailVerified false.
     * Token, names and status are left as they are.
     */
    public void updateFrom(UserProfile patient) {
        userId = patient.getUserId();
        ignorePhoneNumber = CommonUtils.getValueOrEmpty(patient.getMobile());
        username = patient.getUserName();
        ignoreEmail = CommonUtils.getValueOrEmpty(patient.getEmail());
        emailVerified = isVerified(patient.getEmail());
        phoneVerified = isVerified(patient.getMobile());
    }

    public void setPersonalToken(String personalToken) {
        this.personalToken = personalToken;
    }

    public void setIgnorePhoneNumber(String ignorePhoneNumber) {
        this.ignorePhoneNumber = ignorePhoneNumber;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setRelatives(List<Patient> relatives) {
        this.relatives = relatives;
    }

    public void setStatus(ConsentStatus status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getCitizenId() {
        return citizenId;
    }

    public String getIgnoreEmail() {
        return ignoreEmail;
    }

    public String getFirstname() {
        return firstname;
    }

    /**
     * The length check is made on the whole stored string before splitting. For example,
     * "0812345678,021234567" passes and only "0812345678" is formatted. "12345,67890" is 11
     * characters, so it also passes, and "12345" is formatted.
     */
    public String getFormattedPhone() {
        if (TextUtils.isEmpty(ignorePhoneNumber) || ignorePhoneNumber.length() < 10)
            return "-";
        // Only the first of several comma-separated numbers is shown; the stored field is kept whole
        return CommonUtils.formatPhoneNumbers(ignorePhoneNumber.split(",")[0]);
    }

    /**
     * A null part is printed as "null" by String.format. The middle name is included only when it
     * is non-empty. For example, initial "Mr", first "A", middle "", last "B" gives "Mr A B".
     */
    public String getFullName() {
        if (TextUtils.isEmpty(middlename))
            return String.format("%s %s %s", initial, firstname, lastname);
        return String.format("%s %s %s %s", initial, firstname, middlename, lastname);
    }

    public String getHn() {
        return hn;
    }

    public String getInitial() {
        return initial;
    }

    public LocalDateTime getLastDate() {
        return lastDate;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMiddlename() {
        return middlename;
    }

    /**
     * The getter autoboxes the primitive field, so it never returns null.
     */
    public Boolean getEmailAllowed() {
        return emailAllowed;
    }

    public Boolean getPhoneAllowed() {
        return phoneAllowed;
    }

    public String getPersonalToken() {
        return personalToken;
    }

    public String getIgnorePhoneNumber() {
        return ignorePhoneNumber;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public List<Patient> getRelatives() {
        return relatives;
    }

    /**
     * Both allowed flags start true for a new profile, but clear sets them false.
     */
    private boolean emailAllowed = true;
    private boolean phoneAllowed = true;

    public ConsentStatus getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    /**
     * Sets status to LOGOUT rather than null and turns the allowed flags off. userId, username and
     * relatives are not reset.
     */
    public void clear() {
        citizenId = null;
        hn = null;
        personalToken = null;
        status = ConsentStatus.LOGOUT;
        ignoreEmail = null;
        firstname = null;
        lastname = null;
        middlename = null;
        initial = null;
        ignorePhoneNumber = null;
        bloodGroup = null;
        lastDate = null;
        emailVerified = false;
        phoneVerified = false;
        emailAllowed = false;
        phoneAllowed = false;
        profileImageUrl = null;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }
}
