/*
 * Holds the mother and father names typed on the parents step of registration, checks them, and
 * exposes an error string resource for each name to data binding. The setters store text without
 * notifying, and only the validate methods raise property-change events, so error labels update
 * when a check runs, not on each keystroke. The mother name is required and must pass
 * CommonUtils.isThaiText, while the father name may be left empty.
 */
package register;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.util.CommonUtils;

import th.or.galrilix.bhr.R;

public class ParentForm extends BaseObservable {
    /**
     * Null means no error; otherwise the value is an R.string id shown for the field.
     */
    private Integer motherNameError;
    private Integer fatherNameError;
    private String motherName;
    private String fatherName;


    public Integer getFatherNameError() {
        return fatherNameError;
    }

    public String getFatherName() {
        return fatherName;
    }

    public Integer getMotherNameError() {
        return motherNameError;
    }

    public String getMotherName() {
        return motherName;
    }

    // 12 and 27 are the binding ids of the father and mother error properties
    public boolean validateFatherName() {
        boolean isFatherNameValidate = false;
        // An empty father name counts as valid, so the field is optional: null or "" returns true
        // and clears the error.
        if (TextUtils.isEmpty(fatherName) || CommonUtils.isThaiText(fatherName)) {
            isFatherNameValidate = true;
            fatherNameError = null;
            notifyPropertyChanged(12);
        } else {
            fatherNameError = R.string.error_not_thai_father_name;
            notifyPropertyChanged(12);
        }
        return isFatherNameValidate;
    }

    public boolean validateMotherName() {
        boolean isMotherNameValidate = false;
        // Emptiness is checked before the Thai test, so a blank mother name gets the required
        // message rather than the not-Thai one.
        if (TextUtils.isEmpty(motherName)) {
            motherNameError = R.string.error_required_mother_name;
            notifyPropertyChanged(27);
        } else if (!CommonUtils.isThaiText(motherName)) {
            motherNameError = R.string.error_not_thai_mother_name;
            notifyPropertyChanged(27);
        } else {
            isMotherNameValidate = true;
            motherNameError = null;
            notifyPropertyChanged(27);
        }
        return isMotherNameValidate;
    }

    public boolean validate() {
        // Both checks run before the results are combined, so each field's error is refreshed.
        // Writing the two calls inline with && would skip the father check once the mother check
        // fails.
        boolean isMotherNameValidate = validateMotherName();
        boolean isFatherNameValidate = validateFatherName();
        return isMotherNameValidate && isFatherNameValidate;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }
}
