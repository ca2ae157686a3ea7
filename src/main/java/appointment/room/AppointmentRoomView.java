/*
 * Callbacks the room view model uses to drive its screen, which is implemented by
 * AppointmentOnlineRoomFragment.
 */
package appointment.room;

import java.util.List;

import app.data.model.AppointmentRoom;

public interface AppointmentRoomView {
    void showAppointments(List<AppointmentRoom> appointments);
    void showDetail(String clinicLct, String clinicLctName, String clinicLctDetail, String clinicLctLocation);
    void setBadgeVisible(boolean visible);
    void showErrorView();

}
