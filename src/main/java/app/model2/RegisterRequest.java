/*
 * Gson request body for creating an account. It combines a transaction id, credentials, a password
 * level, and personal and contact details. Only setters exist, so instances are filled in code and
 * then serialised under the capitalised key given on each field.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class RegisterRequest {
    /**
     * Uses the same "TransactionId" key that VerificationResult parses, so a value read from that
     * response can be set here.
     */
    @SerializedName("TransactionId")
    private String transactionId;

    /**
     * A primitive int, so it is serialised as 0 when setPasswordLevel is never called.
     */
    @SerializedName("PasswordLevel")
    private int passwordLevel;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("Email")
    private String email;

    @SerializedName("Password")
    private String password;

    @SerializedName("CitizenId")
    private String citizenId;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("DateOfBirth")
    private String dateOfBirth;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("MiddleName")
    private String middleName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("Initial")
    private String initial;

    @SerializedName("Telephone")
    private String telephone;

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordLevel(int passwordLevel) {
        this.passwordLevel = passwordLevel;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
