/*
 * Holds the retry form's field values and, for each field, a nullable string-resource id for its
 * error message. Each validate method recomputes one error id, notifies data binding that the
 * property changed, and returns whether the field passed. validateAll runs every field check
 * before combining the results, so all error messages refresh together and do not stop at the
 * first failure. The laser code is stored as three parts and joined on demand by getLaserCode,
 * which validateLaserCode reads.
 */
package forgetlasercode;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.util.CommonUtils;

import th.or.galrilix.bhr.R;

// The numbers passed to notifyPropertyChanged are the generated data binding property ids.
public class RetryForm extends BaseObservable {

    private String firstName;
    private String middleName;
    private String lastName;
    /**
     * A null error id means the field has no error; a non-null value is the string resource shown
     * for it.
     */
    private Integer firstNameError;
    private Integer lastNameError;
    private Integer middleNameError;
    /**
     * The last name is required: null or empty text gets the required error before the Thai-text
     * check, so isThaiText never sees empty input.
     */
    public boolean validateLastName() {
        boolean isValid = true;
        if (TextUtils.isEmpty(lastName)) {
            isValid = false;
            lastNameError = R.string.error_required_lastname;
        } else if (!CommonUtils.isThaiText(lastName)) {
            isValid = false;
            lastNameError = R.string.error_not_thai_lastname;
        } else {
            lastNameError = null;
        }
        notifyPropertyChanged(20);
        return isValid;
    }
    /**
     * The middle name is optional: empty text clears the error and counts as valid, and only
     * non-empty text goes through the Thai-text check.
     */
    public boolean validateMiddleName(){
        boolean isValid = true;

        if (!TextUtils.isEmpty(middleName)) {
            if (!CommonUtils.isThaiText(middleName)) {
                isValid =  false;
                middleNameError = R.string.error_not_thai_middlename;
            } else {
                middleNameError = null;
            }
        } else {
            middleNameError = null;
        }
        notifyPropertyChanged(24);
        return isValid;
    }

    /**
     * Uses the same rules as the last name: empty text is the required error, and non-Thai text is
     * a separate error.
     */
    public boolean validateFirstName() {
        boolean isValid = true;
        if (TextUtils.isEmpty(firstName)){
            isValid =  false;
            firstNameError = R.string.error_required_firstname;
        } else if (!CommonUtils.isThaiText(firstName)){
            isValid =  false;
            firstNameError = R.string.error_not_thai_firstname;
        } else{
            firstNameError = null;
        }
        notifyPropertyChanged(28);
        return isValid;
    }

    /**
     * Each check is stored in its own local before the && so that short-circuiting skips no
     * validation or notification. For example, an empty first name still refreshes the laser-code
     * error.
     */
    public boolean validateAll() {
        boolean firstNameValid = validateFirstName();
        boolean middleNameValid = validateMiddleName();
        boolean lastNameValid = validateLastName();
        boolean citizenIdValid = validateCitizenId();
        boolean birthDateValid = validateBirthDate();
        boolean laserCodeValid = validateLaserCode();
        return firstNameValid && lastNameValid && middleNameValid && citizenIdValid && birthDateValid && laserCodeValid;
    }

    /**
     * Valid only when year, month and day are all non-null and none equals its placeholder string,
     * and the year is also not "--". Any failure sets the single birthDateError.
     */
    public boolean validateBirthDate() {
        boolean isValid = false;
        if (birthYear != null && !birthYear.equals("--") &&
                !birthYear.equals("ปี") &&
                birthMonth != null &&
                !birthMonth.equals("เดือน") &&
                birthDay != null &&
                !birthDay.equals("วัน")) {
            isValid = true;
            birthDateError = null;
        } else {
            birthDateError = R.string.error_required_birthdate;
        }
        notifyPropertyChanged(66);
        return isValid;
    }

    /**
     * Caches the value last computed by getLaserCode, which overwrites it on every call.
     */
    private String laserCode;
    private Integer laserCodeError;

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLaserCodePart1(String laserCodePart1) {
        this.laserCodePart1 = laserCodePart1;
    }

    public void setLaserCodePart2(String laserCodePart2) {
        this.laserCodePart2 = laserCodePart2;
    }

    public void setLaserCodePart3(String laserCodePart3) {
        this.laserCodePart3 = laserCodePart3;
    }

    /**
     * The three parts are 3, 7 and 2 characters long as split by RetryPresenter.initialize, so 12
     * characters in all.
     */
    private String laserCodePart1;
    private String laserCodePart2;
    private String laserCodePart3;

    private String citizenId;
    private Integer citizenIdError;

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public String getCitizenId() {
        return citizenId;
    }

    public Integer getCitizenIdError() {
        return citizenIdError;
    }

    public String getBirthDay() {
        return birthDay;
    }

    private String birthDay;

    public String getMessage() {
        return message;
    }

    /**
     * Status text for the screen, set from the fragment arguments and replaced by the server
     * message when verification fails.
     */
    private String message;

    public Integer getLaserCodeError() {
        return laserCodeError;
    }

    /**
     * Rebuilds the code only when all three parts are non-empty. Otherwise it returns null.
     * E.g. parts "AB1", "2345678", "90" give
     * "AB1234567890".
     */
    public String getLaserCode() {
        if (!TextUtils.isEmpty(laserCodePart1) && !TextUtils.isEmpty(laserCodePart2)
                && !TextUtils.isEmpty(laserCodePart3)) {
            laserCode = laserCodePart1 + laserCodePart2 + laserCodePart3;
        } else {
            laserCode = null;
        }
        return laserCode;
    }

    public String getLaserCodePart1() {
        return laserCodePart1;
    }

    public String getLaserCodePart2() {
        return laserCodePart2;
    }

    public String getLaserCodePart3() {
        return laserCodePart3;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getLastNameError() {
        return lastNameError;
    }

    public String getMiddleName() {
        return middleName;
    }

    public Integer getMiddleNameError() {
        return middleNameError;
    }

    public String getBirthMonth() {
        return birthMonth;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getFirstNameError() {
        return firstNameError;
    }

    public Integer getBirthDateError() {
        return birthDateError;
    }

    public String getBirthYear() {
        return birthYear;
    }

    private String birthYear;
    private String birthMonth;
    /**
     * An empty citizen ID gets the required error; other text is checked by
     * CommonUtils.isValidCitizenId.
     */
    public boolean validateCitizenId() {
        boolean isValid = true;
        if(TextUtils.isEmpty(citizenId)) {
            isValid = false;
            citizenIdError = R.string.error_required_citizen;
        } else if (!CommonUtils.isValidCitizenId(citizenId)){
            isValid = false;
            citizenIdError = R.string.error_citizen_id_invalid;
        } else {
            citizenIdError = null;
        }
        notifyPropertyChanged(5);
        return isValid;
    }

    /**
     * getLaserCode returns null when any part is empty, so TextUtils.isEmpty catches every missing
     * part. Only the joined string, for example "AB1234567890", is passed to isValidPassport.
     */
    public boolean validateLaserCode() {
        boolean isValid = true;
        if (TextUtils.isEmpty(getLaserCode())) {
            isValid = false;
            laserCodeError = R.string.error_required_lasercode;
        } else if (!CommonUtils.isValidPassport(getLaserCode())){
            isValid = false;
            laserCodeError = R.string.error_invalid_lasercode;
        } else {
            laserCodeError = null;
        }
        notifyPropertyChanged(19);
        return isValid;
    }
    /**
     * Set only by validateBirthDate, which covers day, month and year together.
     */
    private Integer birthDateError;
}
