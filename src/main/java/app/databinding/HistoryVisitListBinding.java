/*
 * Binds the visit-history list layout to a fixed empty-list message, with no variables or observed
 * objects. Its one bound value is the message text, written when the single dirty bit 0x1 is set.
 * The constructor sets that bit through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HistoryVisitListBinding extends RecyclerRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only views without binding expressions are mapped by id here. The root and the message view,
     * in slots 0 and 1, are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.layout_empty, 2);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.imv_empty, 3);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.swr_history_visit, 4);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.list_history, 5);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.prg_loading, 6);
    }

    private final RelativeLayout mRoot;

    /**
     * Begins as all ones. The constructor's invalidateAll narrows it to 0x1, the only bit
     * executeBindings reads.
     */
    private long mDirtyFlags = -1L;

    public HistoryVisitListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock, so a request made while binding runs survives
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Formats the empty_list template with title_history as its argument. The result
                // therefore differs from the allergy list's message only in that argument.
                TextViewBindingAdapter.setText(this.messageView, String.format(
                messageView.getResources().getString(th.or.galrilix.bhr.R.string.empty_list),
                messageView.getResources().getString(th.or.galrilix.bhr.R.string.title_history)));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 queues the message-text write. requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private HistoryVisitListBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (androidx.core.widget.ContentLoadingProgressBar) bindings[6], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.mRoot = (RelativeLayout) bindings[0];
        // Clearing the tags after mapBindings marks the root and message view as consumed.
        this.mRoot.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
