package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the digital-ID calls. code is "00000" on success; data holds the payload. Error
 * bodies are read into it as well, for their message.
 */
public class ApiResponse<T> {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
