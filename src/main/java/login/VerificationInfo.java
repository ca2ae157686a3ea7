/*
 * Gson model for the verified field and verified level nested in a login response.
 */
package login;

import com.google.gson.annotations.SerializedName;

public class VerificationInfo {
    @SerializedName("VerifiedField")
    private String verifiedField;
    @SerializedName("VerifiedLevel")
    private String verifiedLevel;
}
