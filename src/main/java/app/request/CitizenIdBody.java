/*
 * Gson request body that serializes one citizen ID under the JSON key CitizenId.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class CitizenIdBody {
    @SerializedName("CitizenId")
    private String citizenId;

    public CitizenIdBody() {
    }

    public void setCitizenId(final String citizenId) {
        this.citizenId = citizenId;
    }
}
