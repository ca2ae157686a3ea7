/*
 * Holds the email and mobile entered on the contact step, plus their validation errors as string
 * resource ids, for data binding. Each validate method sets or clears its error, notifies
 * observers and returns whether the field passes; validate runs both.
 */
package app.register3;

import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;

import app.util.CommonUtils;

import th.or.galrilix.bhr.R;

public class RegisterForm extends BaseObservable {
    private String email;
    /**
     * Null means no error; otherwise it holds a string resource id for the message.
     */
    private Integer emailError;
    private String mobile;
    private Integer mobileError;

    @Bindable
    public Integer getEmailError() {
        return emailError;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public Integer getMobileError() {
        return mobileError;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public boolean validateEmail() {
        // 10 is the binding id of the email error property
        if (!TextUtils.isEmpty(email)) {
            if (CommonUtils.isValidEmail(email)) {
                emailError = null;
                notifyPropertyChanged(10);
                return true;
            } else {
                emailError = R.string.error_email_invalid;
                notifyPropertyChanged(10);
                return false;
            }
        } else {
            emailError = null;
            notifyPropertyChanged(10);
            return true;
        }
    }

    public boolean validateMobile() {
        // 34 is the binding id of the mobile error property
        if (!TextUtils.isEmpty(mobile)) {
            if (CommonUtils.isValidPhone(mobile)) {
                mobileError = null;
                notifyPropertyChanged(34);
                return true;
            } else {
                mobileError = R.string.error_mobile_invalid;
                notifyPropertyChanged(34);
                return false;
            }
        } else {
            mobileError = null;
            notifyPropertyChanged(34);
            return true;
        }
    }

    public boolean validate() {
        // Both validators run before the results are combined, so both error fields refresh. For
        // example, an empty email and a bad mobile give true and false, so the result is false and
        // only the mobile error is shown.
        boolean isValidEmail = validateEmail();
        boolean isValidMobile = validateMobile();
        return isValidEmail && isValidMobile;
    }

    public void setEmailError(Integer emailError) {
        this.emailError = emailError;
        notifyPropertyChanged(10);
    }

    /**
     * Stores the value without notifying observers.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
