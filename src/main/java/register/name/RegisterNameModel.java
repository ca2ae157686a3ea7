/*
 * Holds the registration name fields and their error string ids for data binding. Each validator
 * sets or clears one error id and notifies the matching property id on every path, so the bound
 * error text follows the latest check. First and last name are required and must pass
 * CommonUtils.isThaiText. The middle name is checked only when it is non-empty. Setters store
 * values without notifying, so errors change only when a validator runs.
 */
package register.name;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.util.CommonUtils;
import th.or.galrilix.bhr.R;

public class RegisterNameModel extends BaseObservable {

    private String prefix;
    private String firstName;
    private String middleName;
    private String lastName;
    private Integer firstNameError;
    private Integer lastNameError;
    private Integer middleNameError;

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

    public String getFirstName() {
        return firstName;
    }

    public Integer getFirstNameError() {
        return firstNameError;
    }

    public String getPrefix() {
        return prefix;
    }

    public boolean validateLastName() {
        // A null or empty last name reports the required error first; only non-empty text reaches
        // the isThaiText check.
        if (TextUtils.isEmpty(lastName)) {
            lastNameError = R.string.error_required_lastname;
            notifyPropertyChanged(20);
            return false;
        } else if (!CommonUtils.isThaiText(lastName)) {
            lastNameError = R.string.error_not_thai_lastname;
            notifyPropertyChanged(20);
            return false;
        }
        lastNameError = null;
        notifyPropertyChanged(20);
        return true;
    }

    public boolean validateMiddleName() {
        // The middle name is optional: null or empty passes and clears any earlier error.
        if (!TextUtils.isEmpty(middleName) && !CommonUtils.isThaiText(middleName)) {
            middleNameError = R.string.error_not_thai_middlename;
            notifyPropertyChanged(24);
            return false;
        }
        middleNameError = null;
        notifyPropertyChanged(24);
        return true;
    }

    public boolean validateFirstName() {
        if (TextUtils.isEmpty(firstName)) {
            firstNameError = R.string.error_required_firstname;
            notifyPropertyChanged(28);
            return false;
        } else if (!CommonUtils.isThaiText(firstName)) {
            firstNameError = R.string.error_not_thai_firstname;
            notifyPropertyChanged(28);
            return false;
        }
        firstNameError = null;
        notifyPropertyChanged(28);
        return true;
    }

    public boolean validateAll() {
        // All three run before the results are combined, so each field's error is refreshed in one
        // pass. Writing the calls directly as a && chain would stop at the first failure and leave
        // later errors stale.
        boolean b1 = validateFirstName(),
                b2 = validateLastName(),
                b3 = validateMiddleName();

        return b1 && b2 && b3;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
