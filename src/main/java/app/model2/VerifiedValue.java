/*
 * Gson-parsed pair of a field value and its verification level, both kept as the strings received;
 * UserProfile holds one per field.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class VerifiedValue {
    @SerializedName("Value")
    private String value;

    @SerializedName("VerifiedLevel")
    private String verifiedLevel;

    public String getValue() {
        return value;
    }

    public String getVerifiedLevel() {
        return verifiedLevel;
    }
}
