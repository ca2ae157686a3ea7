/*
 * Holds the username and password typed on the registration screen and checks them, exposing a
 * string-resource id per field as its error so bound views can show or clear it. Each validate
 * method sets its error to null on success or to a resource id on failure, notifies that field's
 * property id, and returns the outcome.
 */
package app.register2;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.util.CommonUtils;

import th.or.galrilix.bhr.R;

public class RegisterCredentials extends BaseObservable {

    private String username;
    private String password;

    /**
     * Null means no error; otherwise it holds an R.string id for the message to show.
     */
    private Integer usernameError;
    private Integer passwordError;

    public Integer getPasswordError() {
        return passwordError;
    }

    public String getPassword() {
        return password;
    }

    public Integer getUsernameError() {
        return usernameError;
    }

    public String getUsername() {
        return username;
    }

    /**
     * A null or empty password gets the required-password error, and the CommonUtils format check
     * runs only on non-empty text.
     */
    public boolean validatePassword() {
        if (!TextUtils.isEmpty(password)) {
            if (CommonUtils.isValidPassword(password)) {
                passwordError = null;
                notifyPropertyChanged(33);
                return true;
            } else {
                passwordError = R.string.error_password_invalid;
                notifyPropertyChanged(33);
                return false;
            }
        } else {
            passwordError = R.string.error_required_password;
            notifyPropertyChanged(33);
            return false;
        }
    }

    public boolean validateUsername() {
        if (!TextUtils.isEmpty(username)) {
            if (CommonUtils.isValidUsername(username)) {
                usernameError = null;
                notifyPropertyChanged(56);
                return true;
            } else {
                usernameError = R.string.error_username_invalid;
                notifyPropertyChanged(56);
                return false;
            }
        } else {
            usernameError = R.string.error_required_username;
            notifyPropertyChanged(56);
            return false;
        }
    }

    /**
     * Both checks run before the results are combined, so a bad username still lets the password
     * error refresh; writing validateUsername() && validatePassword() inline would skip the second
     * call.
     */
    public boolean validate() {
        boolean b1 = validateUsername();
        boolean b2 = validatePassword();
        return b1 && b2;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Lets the presenter flag a username the server rejected, notifying the same id that
     * validateUsername uses.
     */
    public void setUsernameError(Integer usernameError) {
        this.usernameError = usernameError;
        notifyPropertyChanged(56);
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
