/*
 * Maps an income row with an amount, a group name and a refund amount; the first two can be read
 * and set, while rfndamt is filled only by Gson and has no accessor.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

public class IncomeDetail {

    @SerializedName("incamt")
    private String incamt;

    @SerializedName("incgrp_name")
    private String incgrpName;

    @SerializedName("rfndamt")
    private String rfndamt;


    public String getIncamt() {
        return incamt;
    }

    public String getIncgrpName() {
        return incgrpName;
    }

    public void setIncamt(String incamt) {
        this.incamt = incamt;
    }

    public void setIncgrpName(String incgrpName) {
        this.incgrpName = incgrpName;
    }
}
