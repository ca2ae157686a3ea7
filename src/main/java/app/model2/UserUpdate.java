/*
 * Gson request body with a user id, a username and a citizen id under lower-case keys, unlike the
 * capitalised keys of ContactUpdate or RegisterRequest. It is filled only through setters.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class UserUpdate {
    @SerializedName("userId")
    private String userId;

    @SerializedName("username")
    private String username;

    @SerializedName("citizenId")
    private String citizenId;

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
