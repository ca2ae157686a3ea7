package app.request;

import json.JsonKey;

public class EmailBody {
    @JsonKey("PersonalToken")
    private String personalToken;
    @JsonKey("Email")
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
