/*
 * Builds the body of an open-transaction request: a uuid, a customer id and name parts, a payment
 * type, an amount and a payload of type T, written by Gson under capitalized keys such as
 * CustomerID and PaymentType. Callers fill it through setters; only paymentType can be read back,
 * so toString is the one way to inspect the other fields. Data takes any type T, and toString
 * shows it through that type's own toString.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

public class OpenTransactionRequest<T> {

    @SerializedName("Uuid")
    private String uuid;

    /**
     * Written as CustomerID with a capital ID, unlike the field name; renaming the Java field does
     * not change the key on the wire.
     */
    @SerializedName("CustomerID")
    private String customerId;

    @SerializedName("CustomerTitleName")
    private String customerTitleName;

    @SerializedName("CustomerFirstName")
    private String customerFirstName;

    @SerializedName("CustomerLastName")
    private String customerLastName;
    
    @SerializedName("PaymentType")
    private String paymentType;

    @SerializedName("Amount")
    private String amount;

    /**
     * The amount is a string, so any number formatting has to happen before setAmount is called.
     */
    @SerializedName("Data")
    private T data;

    public String getPaymentType() {
        return paymentType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public void setCustomerTitleName(String customerTitleName) {
        this.customerTitleName = customerTitleName;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "OpenTransactionRequest{" +
                "Uuid='" + uuid + '\'' +
                ", CustomerID='" + customerId + '\'' +
                ", CustomerTitleName='" + customerTitleName + '\'' +
                ", CustomerFirstName='" + customerFirstName + '\'' +
                ", CustomerLastName='" + customerLastName + '\'' +
                ", PaymentType='" + paymentType + '\'' +
                ", Amount='" + amount + '\'' +
                ", Data=" + data +
                '}';
    }
}
