/*
 * Maps one unpaid-date entry: an incdate, a separate incdateOriginal and the unpaid amount, all
 * strings, each with a getter and a setter.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

public class UnpaidDateResponse {
    /**
     * incdateOriginal and incdate are independent keys; setting one leaves the other as it was.
     */
    @SerializedName("incdateOriginal")
    private String incdateOriginal;

    @SerializedName("incdate")
    private String incdate;

    @SerializedName("unpaidamt")
    private String unpaidAmt;

    public String getIncdate() {
        return this.incdate;
    }

    public String getIncdateOriginal() {
        return this.incdateOriginal;
    }

    public String getUnpaidAmt() {
        return this.unpaidAmt;
    }

    public void setIncdate(String incdate) {
        this.incdate = incdate;
    }

    public void setIncdateOriginal(String incdateOriginal) {
        this.incdateOriginal = incdateOriginal;
    }

    public void setUnpaidAmt(String unpaidamt) {
        this.unpaidAmt = unpaidamt;
    }
    
    @Override
    public String toString() {
        return "GetUnpaidDateResponseDto{" +
                "incdateOriginal='" + incdateOriginal + '\'' +
                ", incdate='" + incdate + '\'' +
                ", unpaidamt='" + unpaidAmt + '\'' +
                '}';
    }
}
