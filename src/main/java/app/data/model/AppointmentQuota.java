package app.data.model;

import g6.c_2;

/**
 * No constructor logic and no setters, so every field is null unless assigned from outside through
 * reflection.
 */
public class AppointmentQuota {
    @c_2("nextdate")
    private String nextDate;
    @c_2("timespan")
    private String timeSpan;
    @c_2("starttime")
    private String startTime;
    @c_2("endtime")
    private String endTime;
    @c_2("quota")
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
        // A null field prints as 'null', which reads the same as the text "null".
        return "AppointmentQuota : {\"nextdate\" : '" + this.nextDate + "', \"timespan\" : '" + this.timeSpan + "', \"starttime\" : '" + this.startTime + "', \"endtime\" : '" + this.endTime + "', \"quota\" : '" + this.quota + "'}";
    }
}
