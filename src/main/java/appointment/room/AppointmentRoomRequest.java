/*
 * Request body for the clinic list; the room id is sent under the JSON key "hn".
 */
package appointment.room;

import com.google.gson.annotations.SerializedName;

public class AppointmentRoomRequest {
    @SerializedName("hn")
    private
    String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
