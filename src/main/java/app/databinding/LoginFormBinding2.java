/*
 * Base binding that holds a root LinearLayout, a FrameLayout container, a RecyclerView and five
 * text views for a DuplicateCitizenIdPresenter, all supplied by the subclass constructor.
 * LoginFormBindingImpl passes its views in by slot and implements setViewModel to store the
 * presenter and schedule a refresh of the citizen-id text.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.duplicate.DuplicateCitizenIdPresenter;

public abstract class LoginFormBinding2 extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final FrameLayout container;

  public final RecyclerView recyclerView;

  public final AppCompatTextView goToLoginButton;

  public final AppCompatTextView citizenIdText;

  public final AppCompatTextView forgotPasswordText;

  public final AppCompatTextView orText;

  public final AppCompatTextView orSeparatorText;

  /**
   * Null until a subclass stores a value, as LoginFormBindingImpl does in setViewModel.
   */
  protected DuplicateCitizenIdPresenter viewModel;

  /**
   * Five AppCompatTextView parameters share one type, so a reordered argument still compiles.
   */
  protected LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FrameLayout container, RecyclerView recyclerView,
      AppCompatTextView goToLoginButton, AppCompatTextView citizenIdText,
      AppCompatTextView forgotPasswordText, AppCompatTextView orText,
      AppCompatTextView orSeparatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.recyclerView = recyclerView;
    this.goToLoginButton = goToLoginButton;
    this.citizenIdText = citizenIdText;
    this.forgotPasswordText = forgotPasswordText;
    this.orText = orText;
    this.orSeparatorText = orSeparatorText;
  }

  public abstract void setViewModel(DuplicateCitizenIdPresenter viewModel);
}
