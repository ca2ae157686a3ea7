/*
 * Holds one received-payment row: group name, received amount and refund, all strings, filled by
 * Gson or by the setters. rfnd can be set but is read back only through toString, which prints
 * under the label DetailConvertForReceivedCompleteList.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

public class ReceivedCompleteDetail {

    @SerializedName("incgrp_name")
    private String incgrpName;

    @SerializedName("rcptamt")
    private String rcptAmt;

    @SerializedName("rfnd")
    private String rfnd;

    public String getIncgrpName() {
        return incgrpName;
    }

    public String getRcptAmt() {
        return rcptAmt;
    }

    public void setIncgrpName(String incgrpName) {
        this.incgrpName = incgrpName;
    }

    public void setRcptAmt(String rcptAmt) {
        this.rcptAmt= rcptAmt;
    }

    public void setRfnd(String rfnd) {
        this.rfnd= rfnd;
    }

    @Override
    public String toString() {
        return "DetailConvertForReceivedCompleteList{" +
                "incgrp_name='" + incgrpName + '\'' +
                ", rcptamt='" + rcptAmt + '\'' +
                ", rfnd='" + rfnd + '\'' +
                '}';
    }
}
