package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the personal-token check: whether the user's identity is verified.
 */
public class VerifyResult {
    @SerializedName("IsVerified")
    private boolean verified;

    public boolean isVerified() {
        return verified;
    }
}
