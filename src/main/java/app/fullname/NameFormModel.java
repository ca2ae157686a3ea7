/*
 * Holds the three name fields of a form and checks them, storing a string resource id as each
 * field's error, or null when the field passes, and notifying bindings through BaseObservable. The
 * setters only store text and raise no change event, so errors refresh only when a validate method
 * runs; validateAll runs all three checks.
 */
package app.fullname;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.util.CommonUtils;
import th.or.galrilix.bhr.R;

// The numbers passed to notifyPropertyChanged are the generated binding ids of the error properties.
public class NameFormModel extends BaseObservable {

    /**
     * Each error holds a string resource id, with null meaning no error, and observers read it
     * through the matching getter after a notify.
     */
    private Integer firstNameError;
    private Integer lastNameError;
    private Integer middleNameError;
    private String firstName;
    private String middleName;
    private String lastName;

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

    /**
     * Last name is required: an empty or null value sets the required error, and otherwise a value
     * failing CommonUtils.isThaiText sets the second error. Every path notifies the binding, so a
     * cleared error also reaches the view.
     */
    public boolean validateLastName() {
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
            // Clearing to null removes an error left by an earlier failed check.
            lastNameError = null;
            notifyPropertyChanged(20);
        }
        return true;
    }

    public boolean validateMiddleName() {
        // The middle name is optional: an empty value always passes and clears any earlier error.
        if (!TextUtils.isEmpty(middleName) && !CommonUtils.isThaiText(middleName)) {
            middleNameError = R.string.error_not_thai_middlename;
            notifyPropertyChanged(24);
            return false;
        }
        middleNameError = null;
        notifyPropertyChanged(24);
        return true;
    }

    /**
     * Follows the same steps as validateLastName, using the first-name resources and binding id
     * 28.
     */
    public boolean validateFirstName() {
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
        // All three are called before combining, rather than with short-circuit &&, so every
        // invalid field shows its error at once.
        boolean validateFirstName = validateFirstName();
        boolean validateLastName = validateLastName();
        boolean validateMiddleName = validateMiddleName();
        return validateFirstName && validateLastName && validateMiddleName;
    }

    /**
     * Storing a value does not revalidate or notify, so a validate method must run afterwards for
     * the error to update.
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}
