/*
 * Gson request body holding only a personal token, fixed at construction and sent under
 * "PersonalToken".
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class TokenRequest {
    public TokenRequest(String token) {
        this.personalToken = token;
    }
    @SerializedName("PersonalToken")
    private String personalToken;
}
