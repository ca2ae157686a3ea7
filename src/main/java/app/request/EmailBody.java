/*
 * Gson request body carrying an email address and a personal token, serialized as Email and
 * PersonalToken; each field is filled through its setter.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class EmailBody {
    @SerializedName("PersonalToken")
    private String personalToken;
    @SerializedName("Email")
    private String email;

    public EmailBody() {
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setPersonalToken(final String personalToken) {
        this.personalToken = personalToken;
    }
}
