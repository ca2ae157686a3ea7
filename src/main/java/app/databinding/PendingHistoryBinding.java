/*
 * Binds a pending-history list screen to a PendingPresenter. The presenter's loading
 * ObservableBoolean controls the loading container's visibility, and a full bind writes the
 * empty-list message into the count text. The presenter comes in through setPresenter or
 * setVariable(61). executeBindings then fetches its loading observable and registers it in slot 0,
 * so later loading changes reach onFieldChange, set bit 0x1 and trigger another pass. Bits 0x1,
 * 0x2 and 0x4 mark a loading change, a presenter change and a full bind, and all three lead to the
 * visibility being recomputed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.ui.pendingepayment.PendingPresenter;

public class PendingHistoryBinding extends BaseListBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to their indices in the bindings
     * array; indices 0 to 2 are the tagged root, container and count text.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.layout_empty, 3);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.imv_empty, 4);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.swr_pending_history, 5);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.list_pending_history, 6);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.layout_empty_pending_list, 7);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;


    public PendingHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: indices 0 to 7 across the tagged views and the five id-only views listed
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PendingHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the presenter's loading flag. The views are handed to the
        // base class, which owns the frameLayout and countText fields used below.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[6]
                , (FrameLayout) bindings[2]
                , (SwipeRefreshLayout) bindings[5]
                , (AppCompatTextView) bindings[1]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass both sets the container visibility and fills the
        // count text.
        invalidateAll();
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the loading flag.
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(ObservableBoolean Observable, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed, which is how ObservableBoolean
            // reports a new value.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            // Id 61 is the only variable accepted; a value that is not a PendingPresenter fails
            // the cast with ClassCastException.
            setPresenter((PendingPresenter) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    
    @Override
    public void setPresenter(PendingPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so a new presenter makes executeBindings fetch and
            // register its loading observable again.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean presenterLoading = null;
        BaseViewModel presenter = this.presenter;
        // Mask 0x7 joins a loading change, a presenter change and a full bind, the three cases
        // that can change the container's visibility.
        long loadingFlags = dirtyFlags & 0x7L;
        int loadingContainerandroidVisibility;
        if (loadingFlags != 0) {
            if (presenter != null) {
                presenterLoading = presenter.getLoading();
            }
            // Re-registering on each pass moves the listener to the current presenter's observable
            // and drops it when the presenter or its observable is null.
            updateRegistration(0, presenterLoading);
            boolean presenterLoadingGetVariable = false;
            if (presenterLoading != null) {
                // A null presenter or a null observable leaves the flag false, which hides the
                // container.
                presenterLoadingGetVariable = presenterLoading.get();
            }
            if (loadingFlags != 0) {
                dirtyFlags |= presenterLoadingGetVariable ? 0x10L : 0x8L;
            }
            // the loading container is shown only while loading
            if (!presenterLoadingGetVariable) {
                // 8 is View.GONE and 0 is View.VISIBLE. For example, loading true yields 0,
                // loading false yields 8.
                loadingContainerandroidVisibility = 8;
            }
            else {
                loadingContainerandroidVisibility = 0;
            }
        }
        else {
            loadingContainerandroidVisibility = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.frameLayout.setVisibility(loadingContainerandroidVisibility);
        }
        // Only on a full bind: the empty_list string is used as a format with the
        // title_appointment string as its argument, and the result goes into the count text.
        if ((dirtyFlags & 0x4L) != 0) {

            AppCompatTextView view = this.countText;
            TextViewBindingAdapter.setText(view, String.format(
                view.getResources().getString(th.or.galrilix.bhr.R.string.empty_list),
                this.countText.getResources().getString(th.or.galrilix.bhr.R.string.title_appointment)));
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
        synchronized(this) {
            // Assignment rather than OR, so only the full-bind bit stays; it also falls inside
            // mask 0x7, so visibility is recomputed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
