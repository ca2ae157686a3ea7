/*
 * Holds the views of a medicine row (an image, an included title binding and four text views) and
 * declares setters for a Medicine item and a MedicineViewModel that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.data.model.Medicine;
import th.or.galrilix.bhr.ui.history.medicine.MedicineViewModel;

public abstract class MedicineItemBinding extends ViewDataBinding {
   public final AppCompatTextView firstView;
   public final AppCompatImageView imageView;
   /**
    * item and viewModel are never assigned here, so both stay null until a subclass sets them.
    */
   protected Medicine item;
   public final AppCompatTextView secondView;
   public final TitleTextBinding titleText;
   public final AppCompatTextView fourthView;
   public final AppCompatTextView thirdView;
   protected MedicineViewModel viewModel;

   /**
    * The views are stored in final fields in parameter order, which matches the order in which the
    * text views are named.
    */
   protected MedicineItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, TitleTextBinding titleText, AppCompatTextView firstView, AppCompatTextView secondView, AppCompatTextView thirdView, AppCompatTextView fourthView) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.titleText = titleText;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
   }

   public abstract void setItem(Medicine item);

   public abstract void setViewModel(MedicineViewModel viewModel);
}
