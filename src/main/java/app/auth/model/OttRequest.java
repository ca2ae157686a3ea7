/*
 * Gson request body with a personal token and a one-time token keyed "ott"; it is setter-only, and
 * Gson reads the fields.
 */
package app.auth.model;

public class OttRequest {
    @com.google.gson.annotations.SerializedName("personalToken")
    private String personalToken;

    @com.google.gson.annotations.SerializedName("ott")
    private String ott;

    public void setPersonalToken(String personalToken) {
        this.personalToken = personalToken;
    }

    public void setOtt(String ott) {
        this.ott = ott;
    }
}
