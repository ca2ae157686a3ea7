/*
 * Gives a list adapter typed handles on one appointment-room card and four bound inputs: room,
 * formatter, count and listener. The concrete binding that extends this class implements the
 * setters and turns those inputs into view content. The card and its three texts are public and
 * final, so adapter code can reach them without lookups. No setter here targets the image view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.data.model.AppointmentRoom;
import appointment.room.AppointmentRoomViewModel;
import listener.ApmCardListener;

/**
 * Base for the item_appointment_room card: clinic name, place and detail texts on a clickable card.
 * The room and formatter fill the texts; count and listener are handed back on a click.
 */
public abstract class ItemAppointmentRoomBinding extends ViewDataBinding {
    public final AppCompatImageView imvApmType;
    public final MaterialCardView cardView;
    public final AppCompatTextView clinicNameText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView placeText;

    protected AppointmentRoom appointmentRoom;
    /**
     * Boxed Integer, so a caller may pass null. This class leaves the handling of null to the
     * subclass that reads it.
     */
    protected Integer count;
    protected ApmCardListener listener;
    /**
     * The formatter is typed as the room view model, so the text formatting for the card lives
     * outside the binding.
     */
    protected AppointmentRoomViewModel formatter;

    protected ItemAppointmentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imvApmType
        , MaterialCardView cardView
        , AppCompatTextView clinicNameText
        , AppCompatTextView detailText
        , AppCompatTextView placeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvApmType = imvApmType;
        this.cardView = cardView;
        this.clinicNameText = clinicNameText;
        this.detailText = detailText;
        this.placeText = placeText;
    }

    /**
     * All four setters are abstract, so the order in which an adapter calls them only matters as
     * far as the concrete binding makes it matter.
     */
    public abstract void setListener(ApmCardListener listener);

    public abstract void setAppointmentRoom(AppointmentRoom appointmentRoom);

    public abstract void setCount(Integer count);

    public abstract void setFormatter(AppointmentRoomViewModel formatter);
}
