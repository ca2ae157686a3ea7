/*
 * Holds the change-password form's typed values and one error string resource for data binding.
 * validateCurrentPassword sets that error when the current password is empty and clears it
 * otherwise. Every error change goes through setErrorMessageRes, which notifies binding observers.
 */
package app.changepassword;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import th.or.galrilix.bhr.R;

public class ChangePasswordForm extends BaseObservable {

    private String currentPassword;
    private String newPassword;
    /**
     * Null means no error; otherwise it holds a string resource id.
     */
    private Integer errorMessageRes;

    public Integer getErrorMessageRes() {
        return errorMessageRes;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }
    public String getNewPassword() {
        return newPassword;
    }

    public void setCurrentPassword(String currentPassword){
        this.currentPassword = currentPassword;
    }

    public void setNewPassword(String newPassword){
        this.newPassword = newPassword;
    }

    public boolean validateCurrentPassword() {
        if (TextUtils.isEmpty(currentPassword)) {
            setErrorMessageRes(R.string.error_required_current_password);
            return false;
        }

        setErrorMessageRes(null);
        return true;
    }


    /**
     * Passes binding id 33 to notifyPropertyChanged, so views bound to that id re-read the getter.
     * Always returns false, whatever the argument.
     */
    public boolean setErrorMessageRes(Integer errorMessageRes) {
        this.errorMessageRes = errorMessageRes;
        notifyPropertyChanged(33);
        return false;
    }
}
