/*
 * Builds a request body with two reference codes, set through setters and written by Gson under
 * the capitalized keys Reference1 and Reference2; there are no getters, so toString is the only
 * read path.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

public class ReferenceCodeTransactionRequest {

    @SerializedName("Reference1")
    private String reference1;

    @SerializedName("Reference2")
    private String reference2;

    public void setReference1(String reference1) {
        this.reference1 = reference1;
    }

    public void setReference2(String reference2) {
        this.reference2 = reference2;
    }

    @Override
    public String toString() {
        return "ReferenceCodeTransactionRequest{" +
                "Reference1='" + reference1 + '\'' +
                ", Reference2='" + reference2 + '\'' +
                '}';
    }
}
