package app.auth.model;

/**
 * Like OttRequest, but it also carries username.
 */
public class OttLoginRequest {
    @g6.c_2("personalToken")
    private String personalToken;

    @g6.c_2("username")
    private String username;

    @g6.c_2("ott")
    private String ott;

    public void setPersonalToken(String personalToken) {
        this.personalToken = personalToken;
    }

    public void setOtt(String ott) {
        this.ott = ott;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
