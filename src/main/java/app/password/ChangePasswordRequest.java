/*
 * Carries a password change request. Gson maps its fields to PasswordLevel, PersonalToken, OldPass
 * and NewPass, and Parcelable support lets it move between Android components. Callers fill it
 * through the setters after the empty constructor; only the token has a getter. CREATOR rebuilds
 * instances from a Parcel through the protected constructor.
 */
package app.password;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest implements Parcelable {

    @SerializedName("PasswordLevel")
    private int passwordLevel;

    @SerializedName("PersonalToken")
    private String personalToken;

    @SerializedName("OldPass")
    private String oldPassword;

    @SerializedName("NewPass")
    private String newPassword;

    public String getPersonalToken() {
        return personalToken;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPasswordLevel(int passwordLevel) {
        this.passwordLevel = passwordLevel;
    }

    public void setPersonalToken(String personalToken) {
        this.personalToken = personalToken;
    }

    public ChangePasswordRequest() {
    }

    public static final Parcelable.Creator<ChangePasswordRequest> CREATOR = new Parcelable.Creator<ChangePasswordRequest>() {
        @Override
        public ChangePasswordRequest createFromParcel(Parcel source) {
            return new ChangePasswordRequest(source);
        }

        @Override
        public ChangePasswordRequest[] newArray(int size) {
            return new ChangePasswordRequest[size];
        }
    };

    /**
     * Nothing special such as a file descriptor is written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the level, then the token, old password and new password. The Parcel constructor must
     * read them in this same order, or values end up in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.passwordLevel);
        dest.writeString(this.personalToken);
        dest.writeString(this.oldPassword);
        dest.writeString(this.newPassword);
    }

    protected ChangePasswordRequest(Parcel in) {
        this.passwordLevel = in.readInt();
        this.personalToken = in.readString();
        this.oldPassword = in.readString();
        this.newPassword = in.readString();
    }
}
