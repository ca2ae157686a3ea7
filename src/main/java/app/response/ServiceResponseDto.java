/*
 * Top-level envelope mapped by Gson for service calls, holding a generic result with a
 * messageCode, message, request timestamp and a map of error messages. HistoryListViewModel treats
 * a null result as a failure and posts message as the FAILED text.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ServiceResponseDto<T> {

    /**
     * requestTimeStamp is a boxed Long, so it stays null when the JSON omits it, and errorMessages
     * has no getter.
     */
    @SerializedName("requestTimeStamp") private Long requestTimeStamp;
    @SerializedName("errorMessages") private HashMap<String, String> errorMessages;
    @SerializedName("messageCode") private int messageCode;
    @SerializedName("message") private String message;
    @SerializedName("result") private T result;

    public String getMessage() {
        return message;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public Long getRequestTimeStamp() {
        return requestTimeStamp;
    }

    public T getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(T result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ServiceResponseDto{" +
                "requestTimeStamp=" + requestTimeStamp +
                ", errorMessages=" + errorMessages +
                ", messageCode=" + messageCode +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
