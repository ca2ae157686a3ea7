/*
 * Gson request body that carries a personal token with an email and a mobile number. It is filled
 * only through setters and serialised under the "PersonalToken", "Email" and "Mobile" keys.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ContactUpdate {
    @SerializedName("PersonalToken")
    private String personalToken;

    @SerializedName("Email")
    private String email;

    @SerializedName("Mobile")
    private String mobile;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPersonalToken(String personalToken) {
        this.personalToken = personalToken;
    }
}
