/*
 * Observable form model for the new password, holding the OTP fields copied from the response and
 * the error message resource shown for the field. validatePassword sets errorResId and notifies
 * the binding in each of its three outcomes, so the UI shows the latest check.
 */
package forgotpassword;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.model.OtpResponse;
import app.util.CommonUtils;
import th.or.galrilix.bhr.R;

public class NewPasswordModel  extends BaseObservable{
    private String mobileNumber;
    private String refCode;
    private String newPassword;
    private String otpRef;
    private Integer errorResId;

    public String getMobileNumber(){
        return mobileNumber;
    }

    public Integer getErrorResId(){
        return errorResId;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getOtpRef() {
        return otpRef;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }


    public boolean validatePassword(){
        // Empty input reports the required message, non-empty input failing
        // CommonUtils.isValidPassword reports the invalid message, and passing input clears the
        // error.
        if (!TextUtils.isEmpty(newPassword)) {
            if(CommonUtils.isValidPassword(newPassword)){
                errorResId = null;
                notifyPropertyChanged(33);
                return true;
            }else{
                errorResId = R.string.error_password_invalid;
                notifyPropertyChanged(33);
            }
        }else{
            errorResId = R.string.error_required_new_password;
            notifyPropertyChanged(33);
        }
        return false;
    }

    /**
     * Has the same side effects on errorResId as validatePassword.
     */
    public boolean isValid() {
        return validatePassword();
    }

    public void bindResponse(OtpResponse response){
        this.refCode = response.getRefCode();
        this.mobileNumber = response.getOtp();
        this.otpRef = response.getTransactionId();
    }
}
