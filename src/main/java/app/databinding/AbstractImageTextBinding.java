/*
 * Base binding for an item with one image view and one text view, both stored in final fields by
 * the constructor. An AppEntry is kept as protected state, and subclasses assign it through
 * setImageTextModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.AppEntry;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
   public final AppCompatImageView iconImage;

   public final AppCompatTextView labelText;

   protected AppEntry imageTextModel;

  /**
   * Forwards the binding arguments to ViewDataBinding before storing the two views.
   */
  protected AbstractImageTextBinding(final Object bindingComponent, final View root, final int localFieldCount
      , final AppCompatImageView iconImage
      , final AppCompatTextView labelText
      ) {
      super(bindingComponent, root, localFieldCount);
      this.iconImage = iconImage;
      this.labelText = labelText;
  }

   public abstract void setImageTextModel(AppEntry ImageTextModel) ;

}
