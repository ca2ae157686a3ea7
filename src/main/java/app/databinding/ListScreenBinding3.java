/*
 * Abstract binding for a list screen. The screen has an app bar, title and status texts, a header
 * icon, a toggle switch, a RecyclerView, two SwipeRefreshLayouts, an empty-state layout and a
 * footer. It keeps two bindable variables, a QueueViewModel and a loading flag, which subclasses
 * store and rebind through the abstract setters. The view fields are fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import queue2.QueueViewModel;

public abstract class ListScreenBinding3 extends ViewDataBinding {
    /**
     * A boxed Boolean, so the variable can also be null until setLoading is called.
     */
    protected Boolean loading;
    /**
     * Null until setModel is called; subclasses read it during their binding pass.
     */
    protected QueueViewModel model;
    public final AppCompatTextView titleText;
    public final RecyclerView list;
    public final AppBarLayout appBar;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout secondaryRefreshLayout;
    public final AppCompatTextView statusText;
    public final RelativeLayout contentLayout;
    public final AppCompatImageView headerIcon;
    public final LinearLayout emptyLayout;
    public final Switch toggle;
    public final LinearLayout footer;

    /**
     * Parameters come in a different order from the field declarations; each is assigned to the
     * field of the same name, so callers must pass views positionally in this order.
     */
    protected ListScreenBinding3(Object bindingComponent, View root, int localFieldCount,
                                 AppBarLayout appBar, RelativeLayout contentLayout,
                                 AppCompatImageView headerIcon, LinearLayout emptyLayout,
                                 RecyclerView list, Switch toggle, SwipeRefreshLayout refreshLayout,
                                 SwipeRefreshLayout secondaryRefreshLayout, LinearLayout footer,
                                 AppCompatTextView titleText, AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.headerIcon = headerIcon;
        this.emptyLayout = emptyLayout;
        this.list = list;
        this.toggle = toggle;
        this.refreshLayout = refreshLayout;
        this.secondaryRefreshLayout = secondaryRefreshLayout;
        this.footer = footer;
        this.titleText = titleText;
        this.statusText = statusText;
    }

    public abstract void setModel(QueueViewModel wrapper);

    public abstract void setLoading(Boolean loading);
}
