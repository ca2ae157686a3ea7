/*
 * Holds the view references of a card layout binding, a MaterialCardView and a text view, and
 * declares setters for a listener, a FoundUser item and a position that a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import listener.ApmCardListener;
import app.model.FoundUser;

public abstract class CardItemBinding2 extends ViewDataBinding {
   public final MaterialCardView cardView;
   /**
    * This class never assigns card, item or position, so they stay null until a subclass stores
    * them.
    */
   protected ApmCardListener card;
   protected FoundUser item;
   protected Integer position;
   public final AppCompatTextView textView;

   protected CardItemBinding2(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, AppCompatTextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.textView = textView;
   }

   public abstract void setCard(ApmCardListener card);

   public abstract void setItem(FoundUser item);

   public abstract void setPosition(Integer position);
}
