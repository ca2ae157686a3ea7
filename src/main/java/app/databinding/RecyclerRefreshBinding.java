/*
 * Holds the views of a refreshable list layout: a RecyclerView, a SwipeRefreshLayout, a
 * ContentLoadingProgressBar, an image and message view, and a container. All are final fields, and
 * the class declares no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
   public final AppCompatImageView imageView;
   public final LinearLayout container;
   public final AppCompatTextView messageView;
   public final ContentLoadingProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout swipeRefresh;

   /**
    * Each view is assigned once here and cannot be swapped later; arguments are matched by
    * position, not by field order.
    */
   protected RecyclerRefreshBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, LinearLayout container, RecyclerView recyclerView, ContentLoadingProgressBar progressBar, SwipeRefreshLayout swipeRefresh, AppCompatTextView messageView) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.container = container;
      this.recyclerView = recyclerView;
      this.progressBar = progressBar;
      this.swipeRefresh = swipeRefresh;
      this.messageView = messageView;
   }
}
