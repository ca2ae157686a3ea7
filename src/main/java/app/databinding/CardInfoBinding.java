/*
 * Abstract binding base for a card layout. It keeps the card and subtitle views plus three
 * protected variable fields (a card listener, a count and a title), which concrete subclasses
 * assign through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import listener.ApmCardListener;

public abstract class CardInfoBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final AppCompatTextView subtitle;
    protected ApmCardListener item;
    /**
     * Boxed Integer, so a subclass can receive null as well as a number.
     */
    protected Integer count;
    protected String title;

    protected CardInfoBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView card, AppCompatTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.subtitle = subtitle;
    }

    public abstract void setItem(ApmCardListener model);

    public abstract void setCount(Integer number);

    public abstract void setTitle(String model);
}
