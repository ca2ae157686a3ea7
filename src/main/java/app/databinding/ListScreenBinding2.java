/*
 * Holds the view references for a list screen: an app bar with title and subtitle views, a
 * RecyclerView, a SwipeRefreshLayout, a loading layout, and an image and message view inside a
 * container. It declares no variables or setters, so code reaches the views only through these
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding2 extends ViewDataBinding {
   public final AppBarLayout appBar;
   public final RelativeLayout container;
   public final AppCompatImageView imageView;
   public final LinearLayout loadingLayout;
   public final AppCompatTextView messageView;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout swipeRefresh;
   public final AppCompatTextView subtitleView;
   public final AppCompatTextView titleView;

   /**
    * The constructor passes the root and local field count to ViewDataBinding and stores each view
    * once; the parameter order differs from the field order, so arguments are matched by position.
    */
   protected ListScreenBinding2(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, RelativeLayout container, AppCompatImageView imageView, LinearLayout loadingLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView messageView) {
      super(bindingComponent, root, localFieldCount);
      this.appBar = appBar;
      this.container = container;
      this.imageView = imageView;
      this.loadingLayout = loadingLayout;
      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefresh;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.messageView = messageView;
   }
}
