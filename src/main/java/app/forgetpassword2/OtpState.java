/*
 * Holds the code typed on the OTP screen and a LiveData carrying the mobile number the code was
 * sent to.
 */
package app.forgetpassword2;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

public class OtpState extends BaseObservable {

  private String otp;
  private MutableLiveData<String> otpLiveData;

  public OtpState() {
    otpLiveData = new MutableLiveData<>();
  }

  public String getOtp() {
    return otp;
  }

  public MutableLiveData<String> getOtpLiveData() {
    return otpLiveData;
  }

  /**
   * Exactly six characters pass; "12345" or null fails.
   */
  public boolean isOtpValid() {
    return !TextUtils.isEmpty(otp) && otp.length() == 6;
  }

  public void setOtp(String otp) {
    this.otp = otp;
  }

  /**
   * setValue must run on the main thread.
   */
  public void postOtpValue(String otp) {
    otpLiveData.setValue(otp);
  }
}
