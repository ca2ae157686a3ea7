package app.auth.model;

/**
 * Request body; it has setters only.
 */
public class CitizenRequest {

    @g6.c_2("citizenId")
    private String citizenId;

    @g6.c_2("personalToken")
    private String personalToken;

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }

    public void setPersonalToken(String personalToken) {
        this.personalToken = personalToken;
    }
}
