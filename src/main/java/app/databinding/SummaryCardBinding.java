/*
 * Abstract binding for a referral summary card. It holds a card view, a container layout, a
 * divider and five text views. It also keeps four bindable variables (a Refer, a list position, a
 * card listener and a ReferViewModel), which subclasses store and bind through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.data.model.Refer;
import listener.ApmCardListener;
import refer.ReferViewModel;

public abstract class SummaryCardBinding extends ViewDataBinding {
    public final View divider;
    public final LinearLayout container;
    public final MaterialCardView cardView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView doctorText;
    public final AppCompatTextView clinicText;
    public final AppCompatTextView amountText;
    /**
     * Protected so a subclass's setters can store them and its binding pass can read them; all
     * start null.
     */
    protected Refer summary;
    protected Integer position;

    protected ApmCardListener item;
    protected ReferViewModel price;

    /**
     * Views are stored once and never reassigned; the parameter order here differs from the field
     * declarations, so callers pass them positionally in this order.
     */
    protected SummaryCardBinding(Object bindingComponent, View root, int localFieldCount,
                                 View divider, LinearLayout container, MaterialCardView cardView,
                                 AppCompatTextView titleText, AppCompatTextView dateText,
                                 AppCompatTextView doctorText, AppCompatTextView clinicText,
                                 AppCompatTextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.container = container;
        this.cardView = cardView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.doctorText = doctorText;
        this.clinicText = clinicText;
        this.amountText = amountText;
    }

    public abstract void setItem(ApmCardListener wrapper);

    public abstract void setPosition(Integer position);

    public abstract void setSummary(Refer summary);

    public abstract void setPrice(ReferViewModel price);
}
