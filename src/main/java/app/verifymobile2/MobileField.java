/*
 * Holds a mobile number for data binding, and validation stores a string resource for the error it
 * finds. When the number is valid, the error is cleared to null.
 */
package app.verifymobile2;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.util.CommonUtils;
import th.or.galrilix.bhr.R;

public class MobileField extends BaseObservable {

    private String mobile;
    private Integer errorRes;

    public Integer getErrorRes() {
        return errorRes;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * An empty or null number gives the required-field error, and a number that fails
     * CommonUtils.isValidPhone gives the invalid-number error. Each branch updates errorRes and
     * fires property 25.
     */
    public boolean validate() {
        if (!TextUtils.isEmpty(mobile)) {
            if (CommonUtils.isValidPhone(mobile)) {
                errorRes = null;
                notifyPropertyChanged(25);
                return true;

            } else {
                errorRes = R.string.error_mobile_invalid;
                notifyPropertyChanged(25);
                return false;
            }
        }

        errorRes = R.string.error_required_mobile;
        notifyPropertyChanged(25);
        return false;
    }

    /**
     * This delegates to validate, so each check also updates the displayed error.
     */
    public boolean isValid() {
        return validate();
    }

    /**
     * notifyChange refreshes every bound property, but the number is not validated here.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyChange();
    }
}
