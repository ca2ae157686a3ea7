package login;

import g6.c_2;

/**
 * Carries the credentials and system type sent at login. All three are fixed in the constructor
 * and have no setters.
 */
public class LoginRequest {

    @c_2("UserName")
    private String userName;

    @c_2("Password")
    private String password;
    @c_2("SystemType")
    private int systemType;

    public LoginRequest(String userName, String password, int systemType) {
        this.userName = userName;
        this.password = password;
        this.systemType = systemType;
    }
}
