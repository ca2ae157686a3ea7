package app.request;

import json.JsonKey;

public class OtpBody {
    @JsonKey("PersonalToken")
    private String personalToken;
    @JsonKey("Otp")
    private String otp;
    @JsonKey("RefCode")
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
