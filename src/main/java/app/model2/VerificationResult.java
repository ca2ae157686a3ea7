/*
 * Gson response carrying a transaction id and a pass or fail flag. The primitive boolean reads
 * false when the "VerificationResult" key is missing.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class VerificationResult {
    @SerializedName("TransactionId")
    private String transactionId;

    @SerializedName("VerificationResult")
    private boolean verificationResult;

    @SerializedName("VerifiedField")
    private String verifiedField;

    public String getTransactionId() {
        return transactionId;
    }

    public boolean getVerificationResult() {
        return verificationResult;
    }
}
