/*
 * Gson request body carrying an OTP, its reference code and a personal token under the keys Otp,
 * RefCode and PersonalToken; each value is set by its own setter.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class OtpBody {
    @SerializedName("PersonalToken")
    private String personalToken;
    @SerializedName("Otp")
    private String otp;
    @SerializedName("RefCode")
    private String refCode;

    public OtpBody() {
    }

    public void setOtp(final String otp) {
        this.otp = otp;
    }

    public void setPersonalToken(final String personalToken) {
        this.personalToken = personalToken;
    }

    public void setRefCode(final String refCode) {
        this.refCode = refCode;
    }
}
