/*
 * Holds an icon, a card and two text views for a list item, plus four variables: a WaitStatus, a
 * LabGroupViewModel, an ApmCardListener and a boxed position, each written only through its
 * abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import listener.ApmCardListener;
import app.data.model.WaitStatus;
import th.or.galrilix.bhr.ui.history.lab.group.LabGroupViewModel;

public abstract class GroupHistoryItemBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final MaterialCardView card;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  protected WaitStatus waitStatus;

  protected LabGroupViewModel group;

  protected ApmCardListener viewModel;

  /**
   * A boxed Integer, so it can be null where an int could not; any reader has to handle that.
   */
  protected Integer position;

  /**
   * The four views are stored as given, while the variables keep their null defaults until a
   * subclass setter runs.
   */
  protected GroupHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, MaterialCardView card, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setWaitStatus(WaitStatus waitStatus);

  public abstract void setGroup(LabGroupViewModel group);

  public abstract void setViewModel(ApmCardListener viewModel);

  public abstract void setPosition(Integer position);
}
