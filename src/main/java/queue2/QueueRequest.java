package queue2;

import com.google.gson.annotations.SerializedName;

/**
 * Body built by QueueViewModel.buildRequest. Each field carries a SerializedName key, and notify's key is
 * spelled "notfy".
 */
public class QueueRequest {

    @SerializedName("devicetoken")
    private String deviceToken;

    @SerializedName("hn")
    private String hospitalNumber;

    @SerializedName("notfy")
    private String notify;

    @SerializedName("devicetype")
    private String deviceType;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }
}
