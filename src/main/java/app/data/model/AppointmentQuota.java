/*
 * Read-only view of one quota entry. nextdate, timespan, start and end times and quota all arrive
 * as strings, and the class has no setters or constructor, so values come only from
 * deserialization and any that are not supplied stay null.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class AppointmentQuota {
    @SerializedName("nextdate")
    private String nextDate;
    @SerializedName("timespan")
    private String timeSpan;
    @SerializedName("starttime")
    private String startTime;
    @SerializedName("endtime")
    private String endTime;
    @SerializedName("quota")
    private String quota;

    public String getEndTime() {
        return this.endTime;
    }

    public String getNextDate() {
        return this.nextDate;
    }

    public String getQuota() {
        return this.quota;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getTimeSpan() {
        return this.timeSpan;
    }

    @Override
    public String toString() {
        // Wraps each field in single quotes, so a missing value prints as 'null' inside the
        // quotes.
        return "AppointmentQuota : {\"nextdate\" : '" + this.nextDate + "', \"timespan\" : '" + this.timeSpan + "', \"starttime\" : '" + this.startTime + "', \"endtime\" : '" + this.endTime + "', \"quota\" : '" + this.quota + "'}";
    }
}
