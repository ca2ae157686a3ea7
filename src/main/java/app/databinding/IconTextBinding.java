package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.auth.model.UsageItem;

/**
 * Abstract binding for one icon-and-label row bound to a UsageItem.
 */
public abstract class IconTextBinding extends ViewDataBinding {
  // views
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  public final androidx.appcompat.widget.AppCompatTextView labelView;
  // variables
 protected UsageItem model;


  /**
     * Sets the item bound to the views.
     * @param model that you bind with views.
     */

    public abstract void setModel( UsageItem model) ;


    /**
     * Creates the binding with its views.
     *
     * @param bindingComponent the binding component
     * @param rootView         the root view
     * @param localFieldCount  the local field count
     * @param iconView         the icon view
     * @param labelView        the label view
     */
    protected IconTextBinding(Object bindingComponent, View rootView, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatTextView labelView
    ) {
        // Both views are fixed here. Only the model changes afterwards.
        super( bindingComponent,rootView, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
