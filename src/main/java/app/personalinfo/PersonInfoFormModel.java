/*
 * Holds the personal-info form fields for data binding and validates them. Each validator sets its
 * error field to a string resource id or null, notifies the binding so the view redraws, and
 * returns whether the field passed. validateAll runs the name and citizen-id checks, then either
 * the birthdate and laser-code checks when any laser-code part is set, or the parents' name checks
 * otherwise. Setters store values without notifying, except setPrefix, so errors change only when
 * a validator runs.
 */
package app.personalinfo;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.util.CommonUtils;
import th.or.galrilix.bhr.R;

// The numbers passed to notifyPropertyChanged are the generated binding ids of the properties.
public class PersonInfoFormModel extends BaseObservable {

    /**
     * Birth date parts are held as strings and checked only against null and fixed values in
     * validateBirthdate.
     */
    private String birthYear;
    private String birthMonth;
    private String birthDay;
    private String middleName;
    /**
     * Each error field holds a string resource id, and null means no error.
     */
    private Integer middleNameError;
    private String prefix;
    private String citizenId;
    private Integer citizenIdError;
    private String motherName;
    private Integer motherNameError;
    private String fatherName;
    private Integer fatherNameError;
    /**
     * Rebuilt from the three parts on every getLaserCode call.
     */
    private String laserCode;
    private String laserCodePart1;
    private String laserCodePart2;
    private String laserCodePart3;
    private Integer birthdateError;
    private String firstName;
    private String lastName;
    private String title;
    private Integer laserCodeError;
    private Integer firstNameError;
    private Integer lastNameError;

    public String getTitle() {
        return title;
    }

    public Integer getBirthdateError() {
        return birthdateError;
    }

    public String getBirthYear() {
        return birthYear;
    }


    /**
     * Required, then checked by CommonUtils.isValidCitizenId. Every branch notifies, so a cleared
     * error also disappears from the view.
     */
    public boolean validateCitizenId() {
        if (TextUtils.isEmpty(citizenId)) {
            citizenIdError = R.string.error_required_citizen;
            notifyPropertyChanged(5);
            return false;
        } else {
            if (!CommonUtils.isValidCitizenId(citizenId)) {
                citizenIdError = R.string.error_citizen_id_invalid;
                notifyPropertyChanged(5);
                return false;
            }
            citizenIdError = null;
            notifyPropertyChanged(5);

        }
        return true;
    }


    public boolean validateFatherName() {
        // Optional: empty text passes, and only non-empty text must satisfy
        // CommonUtils.isThaiText.
        if (!TextUtils.isEmpty(fatherName) && !CommonUtils.isThaiText(fatherName)) {
            fatherNameError = R.string.error_not_thai_father_name;
            notifyPropertyChanged(12);
            return false;
        } else {
            fatherNameError = null;
            notifyPropertyChanged(12);
        }
        return true;
    }

    public boolean validateLaserCode() {

        // getLaserCode is null when any part is empty, so a partly filled code, e.g. parts "AB",
        // "" and "12", gets the required error rather than the invalid one.
        if (TextUtils.isEmpty(getLaserCode())) {
            laserCodeError = R.string.error_required_lasercode;
            notifyPropertyChanged(19);
            return false;
        } else if (!CommonUtils.isValidPassport(getLaserCode())) {
            laserCodeError = R.string.error_invalid_lasercode;
            notifyPropertyChanged(19);
            return false;
        } else {
            laserCodeError = null;
            notifyPropertyChanged(19);
        }
        return true;
    }

    public boolean validateLastName() {
        // Required, then Thai text only; empty input gives the required error before the Thai
        // check runs.
        if (TextUtils.isEmpty(lastName)) {
            lastNameError = R.string.error_required_lastname;
            notifyPropertyChanged(20);
            return false;
        } else {
            if (!CommonUtils.isThaiText(lastName)) {
                lastNameError = R.string.error_not_thai_lastname;
                notifyPropertyChanged(20);
                return false;
            }
            lastNameError = null;
            notifyPropertyChanged(20);
        }
        return true;
    }

    public boolean validateMiddleName() {
            // Optional, like the father's name.
            if (!TextUtils.isEmpty(middleName) && !CommonUtils.isThaiText(middleName)) {
                middleNameError = R.string.error_not_thai_middlename;
                notifyPropertyChanged(24);
                return false;
            }
            middleNameError = null;
            notifyPropertyChanged(24);
        return true;
    }

    public boolean validateMotherName() {
        // Unlike the father's name, this one is required.
        if (TextUtils.isEmpty(motherName)) {
            motherNameError = R.string.error_required_mother_name;
            notifyPropertyChanged(27);
            return false;
        } else {
            if (!CommonUtils.isThaiText(motherName)) {
                motherNameError = R.string.error_not_thai_mother_name;
                notifyPropertyChanged(27);
                return false;
            }
            motherNameError = null;
            notifyPropertyChanged(27);
        }
        return true;
    }


    public boolean validateFirstName() {
        // Same order as the last name: required first, then Thai text.
        if (TextUtils.isEmpty(firstName)) {
            firstNameError = R.string.error_required_firstname;
            notifyPropertyChanged(28);
            return false;
        } else {
            if (!CommonUtils.isThaiText(firstName)) {
                firstNameError = R.string.error_not_thai_firstname;
                notifyPropertyChanged(28);
                return false;
            }
            firstNameError = null;
            notifyPropertyChanged(28);
        }
        return true;
    }


    public boolean validateAll() {

        // All four run without short-circuiting, so each field shows its own error at once, e.g.
        // an empty first name and a bad citizen id are both flagged in one submit.
        boolean validateFirstName = validateFirstName();
        boolean validateLastName = validateLastName();
        boolean validateMiddleName = validateMiddleName();
        boolean validateCitizenId = validateCitizenId();

        boolean validateSecondStep;

        // The parts are set only on the laser-code path; a cleared box reads back as "".
        if (laserCodePart1 != null || laserCodePart2 != null || laserCodePart3 != null) {
            boolean validateBirthdate = validateBirthdate();
            boolean validateLaserCode = validateLaserCode();

            // Both checks have already run, so both errors can show together.
            validateSecondStep = validateBirthdate && validateLaserCode;
        } else {
            // An empty mother's name fails this path, and validateMotherName sets the required
            // error on that field.
            if (TextUtils.isEmpty(motherName)) {
                validateSecondStep = validateMotherName();
            } else {
                // The father's name is checked only when a mother's name is present; with an empty
                // mother's name, any earlier father error is left as it was.
                boolean validateMotherName = validateMotherName();
                boolean validateFatherName = validateFatherName();

                validateSecondStep = validateMotherName && validateFatherName;
            }
        }

        return validateFirstName && validateLastName && validateMiddleName && validateCitizenId && validateSecondStep;
    }

    public boolean validateBirthdate() {

        // Fails on any null part, on a year of "--", and on the three literal values compared
        // here; day and month are not checked for "--".
        boolean valid = birthYear != null && ! birthYear.equals("--") && ! birthYear.equals("ปี") && birthMonth != null && ! birthMonth.equals("เดือน") && birthDay != null && ! birthDay.equals("วัน");

        if (valid) {
            birthdateError = null;
            notifyPropertyChanged(66);
        } else {
            birthdateError = R.string.error_required_birthdate;
            notifyPropertyChanged(66);
        }

        return valid;
    }

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
        // Only this setter notifies, using the prefix's binding id.
        notifyPropertyChanged(11);
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    /**
     * Setting any part, even to "", switches validateAll to the laser-code checks.
     */
    public void setLaserCodePart1(String laserCodePart1) {
        this.laserCodePart1 = laserCodePart1;
    }

    public void setLaserCodePart2(String laserCodePart2) {
        this.laserCodePart2 = laserCodePart2;
    }

    public void setLaserCodePart3(String laserCodePart3) {
        this.laserCodePart3 = laserCodePart3;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }


    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getPrefix() {
        return prefix;
    }

    public Integer getFatherNameError() {
        return fatherNameError;
    }

    public String getFatherName() {
        return fatherName;
    }

    public Integer getLaserCodeError() {
        return laserCodeError;
    }

    public String getLaserCode() {
        // Joins the parts only when all three are non-empty, for example "a" + "b" + "c" gives
        // "abc". Otherwise it returns null.
        if (! TextUtils.isEmpty(laserCodePart1) && ! TextUtils.isEmpty(laserCodePart2) && ! TextUtils.isEmpty(laserCodePart3)) {
            this.laserCode = laserCodePart1 + laserCodePart2 + laserCodePart3;
        } else {
            this.laserCode = null;
        }
        // The laserCode field is overwritten on each call, so it reflects the parts only as of the
        // last read.
        return this.laserCode;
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

    public Integer getMotherNameError() {
        return motherNameError;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getFirstNameError() {
        return firstNameError;
    }



}
