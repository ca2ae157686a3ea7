/*
 * Paged response mapped by Gson, whose result is an array of T alongside the total, page, pageSize
 * and skip counters and the message fields. Only message, messageCode and result have getters, and
 * the paging counters are read only by toString.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class PagedResponse<T> {
    @SerializedName("total")
    private int total;

    @SerializedName("page")
    private int page;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("skip")
    private int skip;

    @SerializedName("result")
    private T[] result;

    @SerializedName("requestTimeStamp")
    private int requestTimeStamp;

    /**
     * messageCode is an int here, unlike the String in OpenIdResponse, so Gson needs a numeric
     * JSON value for it.
     */
    @SerializedName("messageCode")
    private int messageCode;

    @SerializedName("message")
    private String message;

    @SerializedName("errorMessages")
    private String errorMessages;

    public String getMessage() {
        return message;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public T[] getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ResponseResult2{" +
                "total=" + total +
                ", page=" + page +
                ", pageSize=" + pageSize +
                ", skip=" + skip +
                ", result=" + Arrays.toString(result) +
                ", requestTimeStamp=" + requestTimeStamp +
                ", messageCode=" + messageCode +
                ", message='" + message + '\'' +
                ", errorMessages='" + errorMessages + '\'' +
                '}';
    }
}
