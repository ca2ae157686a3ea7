package app.auth.model;

/**
 * Response body with getters only.
 */
public class OttResponse {
    @g6.c_2("username")
    private String username;

    @g6.c_2("oneTimeToken")
    private String oneTimeToken;

    public String getOneTimeToken() {
        return oneTimeToken;
    }

    public String getUsername() {
        return username;
    }
}
