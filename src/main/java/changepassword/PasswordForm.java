/*
 * Holds the new password for data binding and checks it. Each check sets the matching error
 * message id and refreshes the binding.
 */
package changepassword;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import th.or.galrilix.bhr.R;

import app.util.CommonUtils;

public class PasswordForm extends BaseObservable {
    /**
     * Null means the last check passed or no check has run yet.
     */
    private Integer errorMessageId;
    private String password;

    public Integer getErrorMessageId() {
        return this.errorMessageId;
    }

    public String getPassword() {
        return this.password;
    }

    // 33 is the data binding BR id refreshed after each validation
    public boolean validate() {
        // A null or empty password gives the required error. A non-empty one that CommonUtils
        // rejects gives the invalid error, and one it accepts clears the error.
        if (TextUtils.isEmpty(this.password)) {
            this.errorMessageId = Integer.valueOf(R.string.error_required_new_password);
            notifyPropertyChanged(33);
            return false;
        } else if (CommonUtils.isValidPassword(this.password)) {
            this.errorMessageId = null;
            notifyPropertyChanged(33);
            return true;
        } else {
            this.errorMessageId = Integer.valueOf(R.string.error_password_invalid);
            notifyPropertyChanged(33);
            return false;
        }
    }

    public boolean isValid() {
        // Not a pure query: every call re-validates and notifies the binding.
        return validate();
    }

    public void setPassword(String password) {
        // Does not notify observers; errors refresh only on the next validation.
        this.password = password;
    }
}
