/*
 * Base for a pull-to-refresh list screen with a RecyclerView, an empty-state frame and a
 * SwipeRefreshLayout, bound to an EpaymentDetailViewModel. Unlike the form bases, it has no
 * toolbar include. A subclass provides the views and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.epayment.EpaymentDetailViewModel;

public abstract class AbstractListBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final FrameLayout emptyLayout;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Null until a subclass assigns it.
     */
    protected EpaymentDetailViewModel mViewModel;

    protected AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        , FrameLayout emptyLayout
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(EpaymentDetailViewModel ViewModel);
}
