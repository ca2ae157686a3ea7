/*
 * Holds login form input and a per-field error value for data binding. validateUsername and
 * validatePassword each set a required-field string resource id as the error when the trimmed
 * input is empty, or set it to null otherwise, and then notify the bound property. isValid runs
 * both checks so both errors refresh together. showUsernameError and showPasswordError put message
 * text into the same error slots.
 */
package login;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import th.or.galrilix.bhr.R;

public class LoginViewModel extends BaseObservable {

    private LoginFields fields = new LoginFields();
    private LoginErrors errors = new LoginErrors();

    // 56 and 33 are the binding property ids of the username and password errors
    public boolean isValid() {
        // Both checks run before they are combined, so an empty username does not stop the
        // password error from being set.
        boolean isUsernameValid = validateUsername();
        boolean isPasswordValid = validatePassword();
        notifyPropertyChanged(56);
        notifyPropertyChanged(33);
        return isUsernameValid && isPasswordValid;
    }

    public LoginFields getFields() {
        return fields;
    }

    public Object getPasswordError() {
        return errors.getPasswordError();
    }

    public Object getUsernameError() {
        return errors.getUsernameError();
    }

    public boolean validatePassword() {
        String password = fields.getPassword();
        // A null password goes straight to isEmpty, which treats null as empty; input of only
        // spaces trims to an empty string and is also an error.
        if (TextUtils.isEmpty(password != null ? password.trim() : password)) {
            errors.setPasswordError(R.string.error_required_password);
            notifyPropertyChanged(33);
            return false;
        } else {
            errors.setPasswordError(null);
            notifyPropertyChanged(33);
            return true;
        }
    }

    public boolean validateUsername() {
        String username = fields.getUsername();
        // Same rule as the password: null or all-whitespace input sets the required-username
        // resource id.
        if (TextUtils.isEmpty(username != null ? username.trim() : username)) {
            errors.setUsernameError(R.string.error_required_username);
            notifyPropertyChanged(56);
            return false;
        } else {
            errors.setUsernameError(null);
            notifyPropertyChanged(56);
            return true;
        }
    }

    /**
     * Replaces any resource id error with the given text and always returns false.
     */
    public boolean showPasswordError(String message) {
        errors.setPasswordError(message);
        notifyPropertyChanged(33);
        return false;
    }

    /**
     * Same as showPasswordError but for the username slot and its property id.
     */
    public boolean showUsernameError(String message) {
        errors.setUsernameError(message);
        notifyPropertyChanged(56);
        return false;
    }

    public class LoginFields {
        private String username;

        private String password;

        public String getPassword() {
            return password;
        }

        public String getUsername() {
            return username;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    public class LoginErrors {
        /**
         * Object so that each slot can hold an Integer resource id, a String message or null.
         */
        private Object usernameError;
        private Object passwordError;

        public Object getPasswordError() {
            return passwordError;
        }

        public Object getUsernameError() {
            return usernameError;
        }

        public void setPasswordError(Object passwordError) {
            this.passwordError = passwordError;
        }

        public void setUsernameError(Object usernameError) {
            this.usernameError = usernameError;
        }
    }
}
