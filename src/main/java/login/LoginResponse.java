package login;

import g6.c_2;

/**
 * Only the token and user id are readable. The user name, system type and login field have no
 * getters.
 */
public class LoginResponse {

    public String getPersonalToken() {
        return personalToken;
    }

    public String getUserId() {
        return userId;
    }

    @c_2("PersonalToken")
    private String personalToken;
    @c_2("UserId")
    private String userId;
    @c_2("UserName")
    private String userName;
    @c_2("UserSystemType")
    private int userSystemType;
    @c_2("LoginField")
    private VerificationInfo loginField;
}
