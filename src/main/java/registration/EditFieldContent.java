/*
 * Holds the citizen ID typed on the registration form, plus its validation error as a string
 * resource id, for data binding. validate checks for an empty value first and then for format via
 * CommonUtils, setting or clearing errorResId. Every branch notifies property 5, so the bound
 * error text refreshes.
 */
package registration;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.util.CommonUtils;

import th.or.galrilix.bhr.R;

public class EditFieldContent extends BaseObservable {
    private String citizenId;
    private Integer errorResId;

    public String getCitizenId() {
        return citizenId;
    }

    public Integer getErrorResId() {
        return errorResId;
    }

    public boolean validate() {
        if (TextUtils.isEmpty(citizenId)) {
            errorResId = R.string.error_required_citizen;
            notifyPropertyChanged(5);
            return false;
        } else if (!CommonUtils.isValidCitizenId(citizenId)) {
            errorResId = R.string.error_citizen_id_invalid;
            notifyPropertyChanged(5);
            return false;
        } else {
            errorResId = null;
            notifyPropertyChanged(5);
            return true;
        }
    }

    /**
     * This does not notify observers, so the shown error changes only on the next validate call.
     */
    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }
}
