/*
 * Binds an EpaymentDetailViewModel to a screen with a FrameLayout, a SwipeRefreshLayout and a
 * RecyclerView, and drives only the FrameLayout's visibility from the model's loading
 * ObservableBoolean. Setting the model, a loading change or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings clears the bits under lock, re-registers on
 * the current loading observable and shows the FrameLayout while loading is true. There are no
 * included layouts, so pending work is only this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.ui.epayment.EpaymentDetailViewModel;
import th.or.galrilix.bhr.R;

public class ReceiveDetailBinding extends AbstractListBinding {

    // No included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swr_detail, 2);
        sViewsWithIds.put(R.id.list_detail_receive, 3);
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    public ReceiveDetailBinding(DataBindingComponent component, View root) {
        // Four slots: 0 is the root, 1 is the tagged FrameLayout, and 2 and 3 are the
        // SwipeRefreshLayout and RecyclerView found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ReceiveDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the single local field, the loading observable handled as id 0 in
        // onFieldChange.
        super(component, root, 1
                , (RecyclerView) bindings[3]
                , (FrameLayout) bindings[1]
                , (SwipeRefreshLayout) bindings[2]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 1 means loading changed, 2 means a view model was set and 4 means full
            // invalidation; the constructor's call replaces the initial -1 with 4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 61 is accepted, the same id setViewModel announces.
        if (61 == variableId) {
            setViewModel((EpaymentDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EpaymentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock keeps a loading change that arrives during the pass, since
            // it sets bit 1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading1 = null;
        BaseViewModel viewModelLoading = mViewModel;
        boolean viewModelLoadingIsLoading = false;
        int viewModelLoadingVisibility = 0;

        // 0x7 holds every bit this binding sets, so any dirty state rereads loading; for example,
        // when loading flips, dirty is 0x1 and the FrameLayout is updated.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelLoading != null) {
                // read viewModel.loading
                viewModelLoading1 = viewModelLoading.getLoading();
            }
            // Follows the current loading observable as local field 0; a null view model passes
            // null, which drops the old listener.
            updateRegistration(0, viewModelLoading1);

            if (viewModelLoading1 != null) {
                // read viewModel.loading.get()
                viewModelLoadingIsLoading = viewModelLoading1.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingIsLoading) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // viewModel.loading ? View.VISIBLE : View.GONE
            viewModelLoadingVisibility = viewModelLoadingIsLoading ? View.VISIBLE : View.GONE;
        }
        // With no view model the flag stays false and the FrameLayout goes GONE; it is VISIBLE
        // only while loading is true.
        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyLayout.setVisibility(viewModelLoadingVisibility);
        }
    }

}
