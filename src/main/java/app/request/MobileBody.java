package app.request;

import json.JsonKey;

public class MobileBody {
    @JsonKey("PersonalToken")
    private String personalToken;
    @JsonKey("MobileNumber")
    private String mobileNumber;
    @JsonKey("WSConsumerKey")
    private String wsConsumerKey;

    public MobileBody() {
    }

    public void setMobileNumber(final String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPersonalToken(final String personalToken) {
        this.personalToken = personalToken;
    }

    public void setWsConsumerKey(final String wsConsumerKey) {
        this.wsConsumerKey = wsConsumerKey;
    }
}
