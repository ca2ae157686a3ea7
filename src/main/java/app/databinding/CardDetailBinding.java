/*
 * Abstract holder for the appointment-detail views. A subclass passes every view to the protected
 * constructor, which only stores them. The subclass must also implement setModel and setPresenter,
 * and mModel and mPresenter are the protected fields available to hold those values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.appointment.AppointmentPresenter;
import app.data.model.Appointment;

/**
 * Base for activity_appointment_detail: the appointment card with its title, eight detail texts and
 * a call button, under an included toolbar.
 */
public abstract class CardDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * Typed as ToolbarBinding, this is the binding of an included layout, not a view.
     */
    @NonNull
    public final ToolbarBinding progressState;
    @NonNull
    public final MaterialCardView rootItemAppointment;
    @NonNull
    public final AppCompatTextView textEight;
    @NonNull
    public final AppCompatTextView textFive;
    @NonNull
    public final AppCompatTextView textFour;
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textSeven;
    @NonNull
    public final AppCompatTextView textSix;
    @NonNull
    public final AppCompatTextView textThree;
    @NonNull
    public final AppCompatTextView textTwo;
    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Both start null and are annotated nullable, so code reading them must handle null.
     */
    @Nullable
    protected Appointment mModel;
    @Nullable
    protected AppointmentPresenter mPresenter;

    protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , ToolbarBinding progressState
        , MaterialCardView rootItemAppointment
        , AppCompatTextView textEight
        , AppCompatTextView textFive
        , AppCompatTextView textFour
        , AppCompatTextView textOne
        , AppCompatTextView textSeven
        , AppCompatTextView textSix
        , AppCompatTextView textThree
        , AppCompatTextView textTwo
        , AppCompatTextView titleTextView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.progressState = progressState;
        this.rootItemAppointment = rootItemAppointment;
        this.textEight = textEight;
        this.textFive = textFive;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textSeven = textSeven;
        this.textSix = textSix;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.titleTextView = titleTextView;
    }

    /**
     * Abstract, so each subclass decides how a new appointment reaches the views.
     */
    public abstract void setModel(@Nullable Appointment model);

    public abstract void setPresenter(@Nullable AppointmentPresenter presenter);
}
