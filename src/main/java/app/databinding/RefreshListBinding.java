/*
 * Holds the swipe-refresh container and the list of a refer screen, plus a ReferViewModel
 * reference, with no view driven by data. setViewModel only stores the model, and executeBindings
 * only clears the dirty bits, so rebinding never changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import refer.ReferViewModel;
import th.or.galrilix.bhr.R;

public class RefreshListBinding extends FragmentReferBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 and 2 receive the refresh layout and the list by id; slot 0 is the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swr_refer, 1);
        viewsWithIds.put(R.id.list_refer, 2);
    }

    // runtime
    private long dirtyFlags = -1L;

    // views
    private final RelativeLayout rootLayout;

    public RefreshListBinding(DataBindingComponent binding, View root) {
        this(
                binding,
                root,
                mapBindings(binding, root, 3, includedLayouts, viewsWithIds)
        );
    }

    private RefreshListBinding(
            DataBindingComponent binding,
            View root, Object[] bindings) {
        // The 0 declares no observable fields, which matches onFieldChange always returning false.
        super(
                binding,
                root,
                0,
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        // Only id 26 is accepted; any other id returns false.
        if (26 == variableId) {
            setViewModel((ReferViewModel) variable);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public void setViewModel(ReferViewModel viewModel) {
        // Stored without setting a bit or requesting a rebind, since no view reads it.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Only clears the bits, so hasPendingBindings reports false until invalidateAll runs
        // again.
        synchronized (this) {
            dirtyFlags = 0L;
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
            // 0x2 is the only bit ever set; its sole effect is to make hasPendingBindings true
            // until the next pass.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

}
