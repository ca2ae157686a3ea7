/*
 * Abstract data-binding base that only holds final references to the views of a list layout: an
 * image view, a linear layout, an included toolbar binding, a recycler view, a swipe-refresh
 * layout and two text views. It declares no variables or setters, so a concrete subclass supplies
 * the mapping and binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AccountListBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final LinearLayout emptyView;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * The arguments are stored in the order received, and localFieldCount goes straight to
     * ViewDataBinding as the number of observable slots a subclass may register.
     */
    protected AccountListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, LinearLayout emptyView, ToolbarBinding toolbar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
