/*
 * Base binding for a list screen that exposes an app bar, a RecyclerView inside a
 * SwipeRefreshLayout field, a progress bar, and a RelativeLayout with an icon, two text views and
 * a retry button. The constructor forwards the binding arguments to ViewDataBinding and stores the
 * ten views in public final fields. An AppointmentListViewModel is kept as protected state, and
 * subclasses assign it through setRecyclerModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import appointment.AppointmentListViewModel;

public abstract class AbstractRecyclerRefreshBinding extends ViewDataBinding {
   public final AppBarLayout appBar;

   public final AppCompatButton retryButton;

   /**
    * Grouped with iconImage, titleText, messageText and retryButton by the order in which the
    * constructor receives them.
    */
   public final RelativeLayout emptyLayout;

   public final AppCompatImageView iconImage;

   public final LinearLayout contentLayout;

   public final RecyclerView recyclerView;

   /**
    * A ContentLoadingProgressBar, held like the other views and never reassigned.
    */
   public final ContentLoadingProgressBar progressBar;

   public final SwipeRefreshLayout refreshLayout;

   public final AppCompatTextView titleText;

   public final AppCompatTextView messageText;

   /**
    * Protected so subclasses can read it when they rebind; nothing here assigns it.
    */
   protected AppointmentListViewModel recyclerModel;

  /**
   * All ten views are taken as arguments in field order and never reassigned after this point.
   */
  protected AbstractRecyclerRefreshBinding(final Object bindingComponent, final View root, final int localFieldCount
      , final AppBarLayout appBar
      , final AppCompatButton retryButton
      , final RelativeLayout emptyLayout
      , final AppCompatImageView iconImage
      , final LinearLayout contentLayout
      , final RecyclerView recyclerView
      , final ContentLoadingProgressBar progressBar
      , final SwipeRefreshLayout refreshLayout
      , final AppCompatTextView titleText
      , final AppCompatTextView messageText
      ) {
      super(bindingComponent, root, localFieldCount);
      this.appBar = appBar;
      this.retryButton = retryButton;
      this.emptyLayout = emptyLayout;
      this.iconImage = iconImage;
      this.contentLayout = contentLayout;
      this.recyclerView = recyclerView;
      this.progressBar = progressBar;
      this.refreshLayout = refreshLayout;
      this.titleText = titleText;
      this.messageText = messageText;
  }

   public abstract void setRecyclerModel(AppointmentListViewModel RecyclerModel) ;

}
