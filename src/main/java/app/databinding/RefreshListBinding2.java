/*
 * Abstract base for a pull-to-refresh list screen: it holds the RecyclerView, the empty-state
 * container and the SwipeRefreshLayout, plus a CompleteEpaymentViewModel slot set through an
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.recyclerview.widget.RecyclerView recyclerView,android.widget.FrameLayout emptyContainer,androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Left to a subclass, which stores the model in the protected field below and binds it.
     */
    public abstract void setListViewModel(app.history.epayment.CompleteEpaymentViewModel ListViewModel);

    /**
     * Starts null until a subclass sets it.
     */
    protected app.history.epayment.CompleteEpaymentViewModel listViewModel;
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final FrameLayout emptyContainer;
    public final SwipeRefreshLayout refreshLayout;

}
