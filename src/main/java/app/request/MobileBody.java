/*
 * Gson request body for a mobile number, a personal token and a web-service consumer key, written
 * under the JSON keys MobileNumber, PersonalToken and WSConsumerKey. Callers fill it through its
 * setters, and any field left unset stays null.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class MobileBody {
    @SerializedName("PersonalToken")
    private String personalToken;
    @SerializedName("MobileNumber")
    private String mobileNumber;
    @SerializedName("WSConsumerKey")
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
