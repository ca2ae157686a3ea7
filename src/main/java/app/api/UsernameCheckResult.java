package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the username check: whether the name is already taken.
 */
public class UsernameCheckResult {
    @SerializedName("IsExists")
    private boolean exists;

    public boolean isExists() {
        return exists;
    }
}
