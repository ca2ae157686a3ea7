package queue2;

import g6.c_2;

/**
 * Body built by QueueViewModel.buildRequest. Each field carries a c_2 key, and notify's key is
 * spelled "notfy".
 */
public class QueueRequest {

    @c_2("devicetoken")
    private String deviceToken;

    @c_2("hn")
    private String hospitalNumber;

    @c_2("notfy")
    private String notify;

    @c_2("devicetype")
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
