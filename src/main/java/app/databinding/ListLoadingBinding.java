/*
 * Abstract base for a list screen layout holding the included toolbar binding, a RecyclerView, a
 * content loading progress bar and title and subtitle text views, all fixed at construction. A
 * subclass implements setViewModel to store an AccountViewModel in mViewModel and refresh the
 * views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import inject.account.AccountViewModel;

public abstract class ListLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding progressState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * subclass can register.
   */
  protected ListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding progressState, RecyclerView recyclerView,
      ContentLoadingProgressBar progressBar, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressState = progressState;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);
}
