/*
 * Holds the refer screen's list and pull-to-refresh views, plus a ReferViewModel slot for a
 * concrete subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import refer.ReferViewModel;

/**
 * Base for fragment_refer: the refer list in a pull-to-refresh layout.
 */
public abstract class FragmentReferBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Starts null, as field defaults do. It is protected so a subclass can reach it.
     */
    protected ReferViewModel viewModel;

    protected FragmentReferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The concrete binding implements this and decides how the model reaches the list.
     */
    public abstract void setViewModel(ReferViewModel viewModel);
}
