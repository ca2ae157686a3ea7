/*
 * Builds a callback body with two references and a status string, set through setters and written
 * by Gson under the keys reference1, reference2 and status.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

public class RequestCallbackEpayment {

    /**
     * These keys are lowercase, unlike the capitalized Reference1 and Reference2 of the
     * reference-code request, so the two classes do not produce the same JSON.
     */
    @SerializedName("reference1")
    private String reference1;

    @SerializedName("reference2")
    private String reference2;

    @SerializedName("status")
    private String status;


    public void setReference1(String reference1) {
        this.reference1 = reference1;
    }

    public void setReference2(String reference2) {
        this.reference2 = reference2;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "RequestCallbackEpayment{" +
                ", reference1='" + reference1 + '\'' +
                ", reference2='" + reference2 + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
