/*
 * Read-only holder for one queue entry. It has six string fields (flag, clinic name, beforq value,
 * queue number, queue type and room number), each bound to a short JSON key and exposed through
 * getters and toString.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class Queue2 {
    @SerializedName("flg")
    private String flag;
    @SerializedName("clinicnm")
    private String clinicName;
    @SerializedName("beforq")
    private String beforeQueue;
    @SerializedName("qno")
    private String queueNumber;
    @SerializedName("qtype")
    private String queueType;
    @SerializedName("roomno")
    private String roomNumber;

    /**
     * flag starts as ""; the other five fields start null.
     */
    public Queue2() {
        this.flag = "";
    }

    public String getBeforeQueue() {
        return this.beforeQueue;
    }

    public String getClinicName() {
        return this.clinicName;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getQueueNumber() {
        return this.queueNumber;
    }

    public String getRoomNumber() {
        return this.roomNumber;
    }

    @Override
    public String toString() {
        // queueType has no getter, so this is the only place its value is exposed.
        return "Queue{flg='" + this.flag + '\'' + ", clinicnm='" + this.clinicName + '\'' + ", beforq='" + this.beforeQueue + '\'' + ", qno='" + this.queueNumber + '\'' + ", qtype='" + this.queueType + '\'' + ", roomno='" + this.roomNumber + '\'' + '}';
    }
}
