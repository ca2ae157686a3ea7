/*
 * Binds a CompleteEpaymentViewModel's loading flag to the visibility of emptyContainer. The
 * swipe-refresh layout and the recycler are only kept as references for the parent class. Observer
 * slot 0 watches the ObservableBoolean returned by getLoading, so toggling it sets bit 0x1 and
 * triggers a rebind. Setting the view model sets 0x2, and a full refresh sets 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.history.epayment.CompleteEpaymentViewModel;
import th.or.galrilix.bhr.R;

public class ReceiveListBinding extends RefreshListBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // In the 4-slot array the root is 0, emptyContainer is 1 and the views found by id sit at
        // 2 and 3.
        viewsWithIds.put(R.id.swr_detail, 2);
        viewsWithIds.put(R.id.list_detail_receive, 3);
    }

    public ReceiveListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private ReceiveListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 reserves observer slot 0, which is used for the loading flag.
        super(bindingComponent, view, 1, (RecyclerView) objArr[3], (FrameLayout) objArr[1],
                (SwipeRefreshLayout) objArr[2]);
        rootLayout = (RelativeLayout) objArr[0];
        rootLayout.setTag(null);
        emptyContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Field id 0 means the observable's value changed; any other field is ignored.
     */
    private boolean onLoadingChanged(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean z = true;
        // Only id 61 is accepted, matching the notifyPropertyChanged call in setListViewModel.
        if (61 == variableId) {
            setListViewModel((CompleteEpaymentViewModel) viewModel);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setListViewModel(CompleteEpaymentViewModel listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read through its BaseViewModel type, because only getLoading is needed
        // here.
        BaseViewModel baseViewModel = this.listViewModel;
        ObservableBoolean loading = null;
        long dirtyFlags2 = dirtyFlags & 0x7;
        boolean isLoading = false;
        if (dirtyFlags2 != 0) {
            if (baseViewModel != null) {
                loading = baseViewModel.getLoading();
            }
            // Re-points slot 0 at the current loading observable. Passing null removes the
            // previous observer, so an old model's flag no longer triggers rebinds.
            updateRegistration(0, loading);
            if (loading != null) {
                // A null view model or a null flag leaves isLoading false, which hides the
                // container.
                isLoading = loading.get();
            }
            // The branch bits 0x8 and 0x10 are ORed onto the full flags, but only the 0x7 bits are
            // tested afterwards. Example: setListViewModel sets 0x2, the observable is registered
            // and read, and the visibility below is applied.
            dirtyFlags2 = dirtyFlags2 != 0 ? isLoading ? dirtyFlags | 0x10 : dirtyFlags | 0x8 : dirtyFlags;
        }
        if (((dirtyFlags2 & 0x7) != 0)) {
            // The container is only shown while loading
            this.emptyContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the first pass after construction reads and
            // registers the loading flag.
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

}
