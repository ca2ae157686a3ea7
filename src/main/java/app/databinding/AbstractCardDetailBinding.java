/*
 * Base for a card binding that keeps four view references and three protected variables: an
 * UnpaidDateResponse, a card position and a PendingItemClickListener. The constructor passes the
 * binding arguments to ViewDataBinding and stores each view once in a final field; subclasses
 * supply the three abstract setters that assign the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.adapter.PendingItemClickListener;
import app.dto.UnpaidDateResponse;

public abstract class AbstractCardDetailBinding extends ViewDataBinding {
   public final TextView nameText;

   public final TextView amountText;

   public final AppCompatImageView iconImage;

   public final MaterialCardView cardView;

   protected UnpaidDateResponse unpaidResponse;

   protected Integer cardPosition;

   protected PendingItemClickListener cardSelection;

  /**
   * Views arrive in the order name, amount, icon, card and stay fixed for the binding's life.
   */
  protected AbstractCardDetailBinding(final Object bindingComponent, final View root, final int localFieldCount
      , final TextView nameText
      , final TextView amountText
      , final AppCompatImageView iconImage
      , final MaterialCardView cardView
      ) {
      super(bindingComponent, root, localFieldCount);
      this.nameText = nameText;
      this.amountText = amountText;
      this.iconImage = iconImage;
      this.cardView = cardView;
  }

   /**
    * Nothing in this class assigns the three protected fields; these setters are the only route
    * for a subclass.
    */
   public abstract void setCardSelection(PendingItemClickListener CardSelection) ;

   public abstract void setUnpaidResponse(UnpaidDateResponse UnpaidResponse) ;

   public abstract void setCardPosition(Integer CardPosition) ;

}
