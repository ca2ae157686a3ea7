/*
 * Login result read by Gson from the JSON keys named in each SerializedName. Only the personal
 * token and the user id have getters, and the verification details are nested as VerificationInfo.
 */
package login;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    public String getPersonalToken() {
        return personalToken;
    }

    public String getUserId() {
        return userId;
    }

    @SerializedName("PersonalToken")
    private String personalToken;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserSystemType")
    private int userSystemType;
    @SerializedName("LoginField")
    private VerificationInfo loginField;
}
