/*
 * Holds the views and the DeactivateViewModel variable of a layout with title, message and detail
 * texts, an item list, a reason layout, an agreement checkbox, a footer, a submit button, an
 * included toolbar binding and a container. A subclass supplies every view through the constructor
 * and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import th.or.galrilix.bhr.ui.settings.deactivate.DeactivateViewModel;

public abstract class DeactivateAccountBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView messageText;

  public final TextView detailText;

  public final RecyclerView itemList;

  public final AppCompatButton submitButton;

  public final LinearLayout reasonLayout;

  public final CheckBox agreeCheckBox;

  public final LinearLayout footerLayout;

  /**
   * The toolbar is a nested binding rather than a view, so its Toolbar is reached through this
   * binding's own toolbar field.
   */
  public final ToolbarBinding toolbarBinding;

  public final FrameLayout container;

  /**
   * Nothing in this class assigns it, so it is null unless a subclass stores a value, for instance
   * in setViewModel.
   */
  protected DeactivateViewModel viewModel;

  protected DeactivateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, TextView detailText, RecyclerView itemList,
      AppCompatButton submitButton, LinearLayout reasonLayout, CheckBox agreeCheckBox,
      LinearLayout footerLayout, ToolbarBinding toolbarBinding, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.detailText = detailText;
    this.itemList = itemList;
    this.submitButton = submitButton;
    this.reasonLayout = reasonLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.footerLayout = footerLayout;
    this.toolbarBinding = toolbarBinding;
    this.container = container;
  }

  public abstract void setViewModel(DeactivateViewModel viewModel);
}
