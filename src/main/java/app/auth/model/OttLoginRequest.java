/*
 * Gson request body pairing a personal token, a username and a one-time token sent under the key
 * "ott". It has only setters, so Java code writes it and Gson reads the fields.
 */
package app.auth.model;

public class OttLoginRequest {
    @com.google.gson.annotations.SerializedName("personalToken")
    private String personalToken;

    @com.google.gson.annotations.SerializedName("username")
    private String username;

    @com.google.gson.annotations.SerializedName("ott")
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
