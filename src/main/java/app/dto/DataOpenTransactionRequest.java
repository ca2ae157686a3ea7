/*
 * Carries a request body of an hn value, a date and a payload of caller-chosen type T; callers
 * fill it only through setters, and Gson writes it under the keys HN, Date and PayItem.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

public class DataOpenTransactionRequest<T> {

    @SerializedName("HN")
    private String hn;

    @SerializedName("Date")
    private String date;

    @SerializedName("PayItem")
    private T payItem;

    public void setDate(String date) {
        this.date = date;
    }

    public void setHn(String hn) {
        this.hn = hn;
    }

    public void setPayItem(T payItem) {
        this.payItem = payItem;
    }

    @Override
    public String toString() {
        // Logs under the label DataOpenTransactionRequestDto, and the payload prints through its
        // own toString.
        return "DataOpenTransactionRequestDto{" +
                "HN='" + hn + '\'' +
                ", Date='" + date + '\'' +
                ", PayItem=" + payItem +
                '}';
    }
}
