/*
 * Observable holder for the values the verification screen binds and sends. populate maps the
 * request's reference code to mobileNumber, mobile to token and personal token to userId, then
 * notifies bindings. setOtp stores the typed code without notifying.
 */
package app.verifymobile3;

import androidx.databinding.BaseObservable;

import app.model.PasswordResetRequest;

public class VerifyMobileState extends BaseObservable {

    private String token;
    private String otp;
    private String mobileNumber;
    private String userId;

    public String getToken() {
        return token;
    }

    public String getOtp() {
        return otp;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void populate(PasswordResetRequest model) {
        mobileNumber = model.getRefCode();
        token = model.getMobile();
        userId = model.getPersonalToken();
        notifyChange();
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
