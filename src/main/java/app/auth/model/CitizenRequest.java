/*
 * Request body for Gson: the setters fill a citizen ID and a personal token, which serialize under
 * the names in each annotation.
 */
package app.auth.model;

public class CitizenRequest {

    @com.google.gson.annotations.SerializedName("citizenId")
    private String citizenId;

    @com.google.gson.annotations.SerializedName("personalToken")
    private String personalToken;

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }

    public void setPersonalToken(String personalToken) {
        this.personalToken = personalToken;
    }
}
