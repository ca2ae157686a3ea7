/*
 * Maps one detail row of a paid-history JSON record: an income group code and name plus received,
 * refunded and unrefunded amounts, each kept as the raw JSON string. The name and the three
 * amounts have getters, while incgrp has none and shows up only in toString.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

public class DetailHistPaidList {

    @SerializedName("incgrp")
    private String incgrp;

    @SerializedName("incgrp_name")
    private String incgrpName;

    @SerializedName("rcptamt")
    private String rcptAmt;

    @SerializedName("rfnd")
    private String rfnd;

    @SerializedName("unrfnd")
    private String unrfnd;

    public String getIncgrpName() {
        return incgrpName;
    }

    public String getRcptAmt() {
        return rcptAmt;
    }

    public String getRfnd() {
        return rfnd;
    }

    public String getUnrfnd() {
        return unrfnd;
    }

    @Override
    public String toString() {
        // Logs under the label ListDetailHistPaidResponse, not the class name, so log searches
        // must use that label.
        return "ListDetailHistPaidResponse{" +
                "incgrp='" + incgrp + '\'' +
                ", incgrp_name='" + incgrpName + '\'' +
                ", rcptamt='" + rcptAmt + '\'' +
                ", rfnd='" + rfnd + '\'' +
                ", unrfnd='" + unrfnd + '\'' +
                '}';
    }
}
