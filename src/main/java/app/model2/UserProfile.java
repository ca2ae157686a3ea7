/*
 * Gson-parsed account profile. The ids and the personal token are plain strings, while the
 * contact, name and citizen-id fields arrive as VerifiedValue objects that pair a value with its
 * verification level. Getters cover userId, userName and the VerifiedValue fields, so a caller
 * reads a value as getEmail().getValue() and must check for null first when the key can be
 * missing.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import login.VerificationInfo;

public class UserProfile {
    @SerializedName("UserId")
    private String userId;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("Email")
    private VerifiedValue email;

    @SerializedName("Mobile")
    private VerifiedValue mobile;

    @SerializedName("FirstName")
    private VerifiedValue firstName;

    @SerializedName("MiddleName")
    private VerifiedValue middleName;

    @SerializedName("LastName")
    private VerifiedValue lastName;

    @SerializedName("CitizenId")
    private VerifiedValue citizenId;

    @SerializedName("PersonalToken")
    private String personalToken;

    @SerializedName("LoginField")
    private VerificationInfo loginField;

    public VerifiedValue getCitizenId() {
        return citizenId;
    }

    public VerifiedValue getEmail() {
        return email;
    }

    public VerifiedValue getFirstName() {
        return firstName;
    }

    public VerifiedValue getLastName() {
        return lastName;
    }
    public VerifiedValue getMiddleName() {
        return middleName;
    }

    public VerifiedValue getMobile() {
        return mobile;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
