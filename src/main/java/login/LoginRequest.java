/*
 * Login payload written by Gson; each SerializedName value gives the JSON key for user name,
 * password and system type.
 */
package login;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("UserName")
    private String userName;

    @SerializedName("Password")
    private String password;
    @SerializedName("SystemType")
    private int systemType;

    public LoginRequest(String userName, String password, int systemType) {
        this.userName = userName;
        this.password = password;
        this.systemType = systemType;
    }
}
