/*
 * Page wrapper mapped by Gson, with total, page, pageSize and skip counters around a generic
 * result. HistoryListViewModel reads only getResult, as the List of Visit for a fetched page.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class ResponseResult<T> {
    @SerializedName("total")
    private int total;

    @SerializedName("page")
    private int page;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("skip")
    private int skip;

    @SerializedName("result")
    private T result;

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ResponseResult{" +
                "total=" + total +
                ", page=" + page +
                ", pageSize=" + pageSize +
                ", skip=" + skip +
                ", result=" + result +
                '}';
    }
}
