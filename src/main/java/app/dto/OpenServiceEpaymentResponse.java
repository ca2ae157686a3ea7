/*
 * Maps the server's answer for opening an e-payment: order references, amount, merchant and
 * currency, language, payment type and method, a security key, and four URLs for the gateway and
 * its success, fail and cancel outcomes. Gson fills every field through the @SerializedName keys
 * and there are no setters, so callers only read it. Every field except orderRef2 has a getter;
 * orderRef2 appears only in toString.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

public class OpenServiceEpaymentResponse {

    /**
     * orderRef, orderRef1 and orderRef2 are three separate keys, not a list, and each is read on
     * its own.
     */
    @SerializedName("orderRef")
    private String orderRef;

    @SerializedName("orderRef1")
    private String orderRef1;

    @SerializedName("orderRef2")
    private String orderRef2;

    @SerializedName("amount")
    private String amount;

    @SerializedName("merchantId")
    private String merchantId;

    @SerializedName("currCode")
    private String currCode;

    @SerializedName("lang")
    private String lang;

    @SerializedName("payType")
    private String payType;

    @SerializedName("payMethod")
    private String payMethod;

    @SerializedName("securityKey")
    private String securityKey;

    /**
     * The gateway, success, fail and cancel URLs are kept as plain strings; nothing here checks
     * their form, so callers get exactly what the server sent.
     */
    @SerializedName("gatewayUrl")
    private String gatewayUrl;

    @SerializedName("successUrl")
    private String successUrl;

    @SerializedName("failUrl")
    private String failUrl;

    @SerializedName("cancelUrl")
    private String cancelUrl;

    /**
     * The amount stays as text as sent; any formatting or arithmetic needs parsing by the caller.
     */
    public String getAmount() {
        return amount;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public String getCurrCode() {
        return currCode;
    }

    public String getFailUrl() {
        return failUrl;
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public String getLang() {
        return lang;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public String getOrderRef1() {
        return orderRef1;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayType() {
        return payType;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    @Override
    public String toString() {
        // Logs under the label openServiceEpaymentResponseDto.
        return "openServiceEpaymentResponseDto{" +
                "orderRef='" + orderRef + '\'' +
                ", orderRef1='" + orderRef1 + '\'' +
                ", orderRef2='" + orderRef2 + '\'' +
                ", amount='" + amount + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", currCode='" + currCode + '\'' +
                ", lang='" + lang + '\'' +
                ", payType='" + payType + '\'' +
                ", payMethod='" + payMethod + '\'' +
                ", securityKey='" + securityKey + '\'' +
                ", gatewayUrl='" + gatewayUrl + '\'' +
                ", successUrl='" + successUrl + '\'' +
                ", failUrl='" + failUrl + '\'' +
                ", cancelUrl='" + cancelUrl + '\'' +
                '}';
    }
}
