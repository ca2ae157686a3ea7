/*
 * Maps one income-group entry of an order summary: group code and name, the incamt, rfndamt,
 * unrfndamt, payamt and cscdamt amounts as strings, plus a detail array of type T. Gson fills it
 * from the JSON keys; callers read the group, name, income and payable amounts, while the rest
 * appear only in toString.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class OrderIncptResponse<T> {

    @SerializedName("incgrp")
    private String incgrp;

    @SerializedName("incgrp_name")
    private String incgrpName;

    @SerializedName("incamt")
    private String incAmt;

    @SerializedName("rfndamt")
    private String rfndAmt;

    @SerializedName("unrfndamt")
    private String unrfndAmt;

    @SerializedName("payamt")
    private String payAmt;

    @SerializedName("cscdamt")
    private String cscdAmt;

    /**
     * Printed with Arrays.toString, which shows each element, or null when the key is absent.
     */
    @SerializedName("detail")
    private T[] detail;

    public String getIncAmt() {
        return incAmt;
    }

    public String getIncgrp() {
        return incgrp;
    }

    public String getIncgrpName() {
        return incgrpName;
    }

    public String getPayAmt() {
        return payAmt;
    }

    @Override
    public String toString() {
        return "GetOrderIncptResponseDto{" +
                "incgrp='" + incgrp + '\'' +
                ", incgrp_name='" + incgrpName + '\'' +
                ", incamt='" + incAmt + '\'' +
                ", rfndamt='" + rfndAmt + '\'' +
                ", unrfndamt='" + unrfndAmt + '\'' +
                ", payamt='" + payAmt + '\'' +
                ", cscdamt='" + cscdAmt + '\'' +
                ", detail=" + Arrays.toString(detail) +
                '}';
    }
}
