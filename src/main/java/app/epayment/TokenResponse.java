/*
 * Gson maps the token-create result's JSON keys to these fields. Only token has a getter, and
 * toString prints all four fields, the token included.
 */
package app.epayment;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("token")
    private String token;

    @SerializedName("status")
    private String status;

    @SerializedName("error_code")
    private String errorCode;

    @SerializedName("error_desc")
    private String errorDesc;

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "TokenEpaymentResponse{" +
                "token='" + token + '\'' +
                ", status='" + status + '\'' +
                ", error_code='" + errorCode + '\'' +
                ", error_desc='" + errorDesc + '\'' +
                '}';
    }
}
