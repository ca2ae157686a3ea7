/*
 * Declares the binding type for a list screen holding a TextView, a RecyclerView, a FrameLayout
 * and a SwipeRefreshLayout, tied to a PaidHistoryViewModel through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import paidhistory.PaidHistoryViewModel;

public abstract class SwipeListBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can read it during its binding pass.
     */
    protected PaidHistoryViewModel viewModel;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final FrameLayout progressContainer;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * element0 goes to ViewDataBinding as the observable slot count. The four views are stored as
     * passed.
     */
    protected SwipeListBinding(Object o, View view, int element0, TextView emptyText,
                                   RecyclerView recyclerView, FrameLayout progressContainer,
                                   SwipeRefreshLayout swipeRefresh) {
        super(o, view, element0);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.progressContainer = progressContainer;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The concrete subclass must store the model and schedule a rebind.
     */
    public abstract void setViewModel(PaidHistoryViewModel viewModel);
}
