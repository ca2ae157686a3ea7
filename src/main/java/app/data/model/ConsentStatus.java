/*
 * Enum of consent states; each constant carries an integer code, and Gson reads and writes it as
 * that code in string form; fromCode maps an int code back to its constant.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
public enum ConsentStatus {
    @SerializedName("0")
    NOT_CONSENT(0),
    @SerializedName("1")
    PRINTED(1),
    @SerializedName("2")
    CONSENT(2),
    @SerializedName("99")
    LOGOUT(99);

    private int statusCode;

    ConsentStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Codes 0, 1 and 2 map to their own constants; 99 and any other code, such as 5 or -1, fall
     * through to LOGOUT.
     */
    public static ConsentStatus fromCode(int code) {
        switch (code) {
            case 0:
                return NOT_CONSENT;
            case 1:
                return PRINTED;
            case 2:
                return CONSENT;
            case 99:
            default:
                return LOGOUT;
        }
    }

    public int getStatusCode() {
        return statusCode;
    }
}
