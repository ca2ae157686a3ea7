/*
 * Shows or hides a progress container on a swipe-to-refresh list screen according to the loading
 * flag of a PaidHistoryViewModel. setViewModel, changes to that flag and invalidateAll each set a
 * bit in dirtyFlags and request a rebind; executeBindings then rereads the flag, keeps it
 * registered and sets the container's visibility. The list, refresh layout and empty-list text are
 * only located here and handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import th.or.galrilix.bhr.R;
import app.base.BaseViewModel;
import paidhistory.PaidHistoryViewModel;

public class PaidHistoryBinding extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes; three views are found by id and placed at slots 2, 3 and 4, while
        // the progress container at slot 1 and the root at 0 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swr_paid_history, 2);
        sViewsWithIds.put(R.id.list_paid_history, 3);
        sViewsWithIds.put(R.id.layout_empty_paid_list, 4);
    }

    // Bit set of bindings that must be re-evaluated on the next executeBindings()
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public PaidHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaidHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the loading flag.
        super(bindingComponent, root, 1,
                (TextView) bindings[4],
                (RecyclerView) bindings[3],
                (FrameLayout) bindings[1],
                (SwipeRefreshLayout) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 1 loading flag toggled, 2 view model replaced (setViewModel), 4 full invalidation;
     * each lies inside mask 7, so any of them triggers the same refresh.
     */
    private boolean onChangeProgress(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; for any other slot the && short-circuits and returns false without a
        // cast.
        return localFieldId == 0 && onChangeProgress((ObservableBoolean) object, fieldId);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (61 == i) {
            setViewModel((PaidHistoryViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(PaidHistoryViewModel paidHistoryViewModel) {
        this.viewModel = paidHistoryViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        // getLoading is called through the BaseViewModel type.
        BaseViewModel viewModel = this.viewModel;
        boolean flag1 = false;

        int view = 0;
        if ((7L & flag) != 0L) {
            ObservableBoolean observable = null;
            if (viewModel != null) {
                observable = viewModel.getLoading();
            }
            // Registering in slot 0 routes future toggles to onChangeProgress; a null flag
            // unregisters the old one.
            updateRegistration(0, observable);
            if (observable != null) {
                flag1 = observable.get();
            }
            if ((7L & flag) != 0L) {
                if ((flag1)) {
                    flag = flag | 16L;
                } else {
                    flag = flag | 8L;
                }
            }
            // For example, loading true gives VISIBLE; with no view model or no flag, flag1 stays
            // false and the container is GONE.
            view = (flag1) ? View.VISIBLE : View.GONE;
        }

        if ((7L & flag) != 0L) {
            this.progressContainer.setVisibility(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding here, so only this binding's own bits count.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which lies inside mask 7, forcing a full refresh.
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }
}
