/*
 * Gson response exposing a username and a one-time token; it is getter-only, so both are set only
 * by deserialization.
 */
package app.auth.model;

public class OttResponse {
    @com.google.gson.annotations.SerializedName("username")
    private String username;

    @com.google.gson.annotations.SerializedName("oneTimeToken")
    private String oneTimeToken;

    public String getOneTimeToken() {
        return oneTimeToken;
    }

    public String getUsername() {
        return username;
    }
}
