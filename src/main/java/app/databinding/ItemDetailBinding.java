/*
 * Gives a list adapter typed handles on a relative card's two views and three bound inputs.
 * ItemDetailBindingImpl in this package is the subclass that turns the patient into the name text
 * and passes clicks on to the listener.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.data.model.Patient;
import listener.ApmCardListener;

/**
 * Base for item_relative: a card showing one relative's name. A tap hands the patient and its
 * position to the listener.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatTextView nameText;

    protected Patient patient;
    /**
     * Boxed, so it may be null. The implementation treats a null position as 0 when it dispatches
     * a click.
     */
    protected Integer position;
    protected ApmCardListener listener;

    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , AppCompatTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.nameText = nameText;
    }

    public abstract void setPatient(Patient patient);

    public abstract void setPosition(Integer position);

    public abstract void setListener(ApmCardListener listener);
}
