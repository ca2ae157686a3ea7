package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the e-mail check: whether the address is already registered.
 */
public class EmailCheckResult {
    @SerializedName("IsExists")
    private boolean exists;

    public boolean isExists() {
        return exists;
    }
}
