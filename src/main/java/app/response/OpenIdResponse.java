/*
 * Response envelope mapped by Gson, carrying a generic result with a message code, message,
 * request timestamp and error messages. It is Parcelable so it can be put into an Intent or
 * Bundle. Only the four String fields go into a Parcel and result is never written, so an instance
 * rebuilt from a Parcel has a null result.
 */
package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OpenIdResponse<T> implements Parcelable {
    @SerializedName("result")
    private T result;

    @SerializedName("messageCode")
    private String messageCode;

    @SerializedName("message")
    private String message;

    @SerializedName("requestTimeStamp")
    private String requestTimeStamp;

    @SerializedName("errorMessages")
    private String errorMessages;

    /**
     * Gson uses this no-argument constructor when it builds an instance from JSON.
     */
    public OpenIdResponse() {
    }

    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "OpenIdNewResponseDto{" +
                "result=" + result +
                ", messageCode='" + messageCode + '\'' +
                ", message='" + message + '\'' +
                ", requestTimeStamp='" + requestTimeStamp + '\'' +
                ", errorMessages='" + errorMessages + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor: messageCode,
        // message, requestTimeStamp, errorMessages.
        dest.writeString(this.messageCode);
        dest.writeString(this.message);
        dest.writeString(this.requestTimeStamp);
        dest.writeString(this.errorMessages);
    }

    protected OpenIdResponse(Parcel in) {
        this.messageCode = in.readString();
        this.message = in.readString();
        this.requestTimeStamp = in.readString();
        this.errorMessages = in.readString();
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray allocates an
     * empty array of the requested size.
     */
    public static final Creator<OpenIdResponse> CREATOR = new Creator<OpenIdResponse>() {
        @Override
        public OpenIdResponse createFromParcel(Parcel source) {
            return new OpenIdResponse(source);
        }

        @Override
        public OpenIdResponse[] newArray(int size) {
            return new OpenIdResponse[size];
        }
    };
}
