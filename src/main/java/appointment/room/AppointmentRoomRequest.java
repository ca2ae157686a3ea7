package appointment.room;

import g6.c_2;

public class AppointmentRoomRequest {
    /**
     * roomId holds the profile's HN, set by AppointmentRoomViewModel.fetchAppointments.
     */
    @c_2("hn")
    private
    String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
