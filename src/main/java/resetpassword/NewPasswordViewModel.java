/*
 * Holds the new password entered on the reset screen and validates it, exposing an error string
 * resource id for the bound layout.
 */
package resetpassword;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.util.CommonUtils;

import th.or.galrilix.bhr.R;

public class NewPasswordViewModel extends BaseObservable {
    private String password;

    @Nullable
    private Integer errorResId;

    @Nullable
    public Integer getErrorResId() {
        return this.errorResId;
    }


    @Bindable
    public String getPassword() {
        return password;
    }

    public boolean validate() {
        return validatePassword();
    }

    /**
     * A null or empty password sets the required-field error; a non-empty one failing
     * CommonUtils.isValidPassword sets the invalid error; otherwise the error is cleared. Every
     * path notifies the same property so the UI refreshes.
     */
    public boolean validatePassword() {
        if (!TextUtils.isEmpty(password)) {
            if (CommonUtils.isValidPassword(password)) {
                errorResId = null;
            } else {
                errorResId = R.string.error_password_invalid;
                notifyPropertyChanged(33);
                return false;
            }
        } else {
            errorResId = R.string.error_required_new_password;
            notifyPropertyChanged(33);
            return false;
        }
        notifyPropertyChanged(33);
        return true;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
