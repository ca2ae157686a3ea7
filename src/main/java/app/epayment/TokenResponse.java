package app.epayment;

import g6.c_2;

/**
 * JSON keys come from the annotations, so they can differ from the Java field names.
 */
public class TokenResponse {

    @c_2("token")
    private String token;

    @c_2("status")
    private String status;

    @c_2("error_code")
    private String errorCode;

    @c_2("error_desc")
    private String errorDesc;

    public String getToken() {
        return token;
    }

    /**
     * Only the token has a getter. Status and error fields are visible only through this string.
     */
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
