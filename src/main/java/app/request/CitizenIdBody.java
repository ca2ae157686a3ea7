package app.request;

import json.JsonKey;

public class CitizenIdBody {
    @JsonKey("CitizenId")
    private String citizenId;

    public CitizenIdBody() {
    }

    public void setCitizenId(final String citizenId) {
        this.citizenId = citizenId;
    }
}
