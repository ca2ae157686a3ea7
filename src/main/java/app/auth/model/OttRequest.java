package app.auth.model;

/**
 * Request body pairing a personal token with ott.
 */
public class OttRequest {
    @g6.c_2("personalToken")
    private String personalToken;

    @g6.c_2("ott")
    private String ott;

    public void setPersonalToken(String personalToken) {
        this.personalToken = personalToken;
    }

    public void setOtt(String ott) {
        this.ott = ott;
    }
}
