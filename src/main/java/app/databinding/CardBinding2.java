/*
 * Abstract binding for an appointment card layout. It holds final references to the card, a status
 * icon, four text views and an included title binding. It also keeps four bindable variables
 * (appointment, list position, card listener and list view model), which subclasses assign through
 * the abstract setters before rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.data.model.Appointment;
import appointment.AppointmentListViewModel;
import listener.ApmCardListener;

public abstract class CardBinding2 extends ViewDataBinding {
    public final AppCompatImageView statusIcon;
    public final MaterialCardView cardView;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView doctorText;
    public final AppCompatTextView clinicText;
    /**
     * Bindable variable slots, protected so a subclass's setter can store them and its binding
     * pass can read them; each is null until set.
     */
    protected Appointment category;
    protected Integer position;

    protected ApmCardListener item;
    /**
     * Binding of the included title layout, nested inside this card's binding rather than held as
     * a plain view.
     */
    public final TitleTextBinding titleBinding;
    protected AppointmentListViewModel detail;

    /**
     * Views arrive already resolved and are stored once; titleBinding comes second here, so
     * callers must pass arguments positionally in this order.
     */
    protected CardBinding2(Object bindingComponent, View root, int localFieldCount,
                           AppCompatImageView statusIcon, TitleTextBinding titleBinding,
                           MaterialCardView cardView, AppCompatTextView dateText,
                           AppCompatTextView timeText, AppCompatTextView doctorText,
                           AppCompatTextView clinicText) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.titleBinding = titleBinding;
        this.cardView = cardView;
        this.dateText = dateText;
        this.timeText = timeText;
        this.doctorText = doctorText;
        this.clinicText = clinicText;
    }

    public abstract void setItem(ApmCardListener wrapper);

    public abstract void setCategory(Appointment category);

    public abstract void setPosition(Integer position);

    public abstract void setDetail(AppointmentListViewModel detail);
}
