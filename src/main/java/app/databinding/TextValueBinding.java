package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.appointment2.TimeSlotListener;

/**
 * Base for the item_appointment_time layout: one tappable time text. The label is shown, total
 * picks its colour, and count goes to the listener with the label on a tap.
 */
public abstract class TextValueBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueTextView;

    @Nullable
    protected Integer mCount;
    @Nullable
    protected TimeSlotListener mTimeSlotListener;
    @Nullable
    protected Integer mTotal;
    @Nullable
    protected String mLabel;

    protected TextValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView valueTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueTextView = valueTextView;
    }

    public abstract void setCount(@Nullable Integer count);

    public abstract void setTimeSlotListener(@Nullable TimeSlotListener timeSlotListener);

    public abstract void setTotal(@Nullable Integer total);

    public abstract void setLabel(@Nullable String label);
}
