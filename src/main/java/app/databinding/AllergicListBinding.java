/*
 * Binds the allergy-list layout to a fixed empty-list message. It has no variables and observes
 * nothing, so its only dynamic work is formatting one string into the message view during a full
 * rebind. The constructor maps the inflated views and hands them to the parent binding. It then
 * calls invalidateAll, which sets the single dirty bit that executeBindings consumes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AllergicListBinding extends ListScreenBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots of the array that mapBindings fills. Slot 0 (the root) and slot 1
     * (the message view) are absent because mapBindings finds them by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_allergic_remark, 2);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.appbar_layout, 3);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.header, 4);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_last_update, 5);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.layout_empty, 6);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.imv_empty, 7);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.swr_allergic, 8);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.list_allergic, 9);
    }

    private final RelativeLayout mRoot;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1, the
     * only bit executeBindings checks.
     */
    private long mDirtyFlags = -1L;

    public AllergicListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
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
        // Copies and clears the flags under the lock, so a bit set by another thread while binding
        // runs is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Fills the empty_list template with the title_allergic string as its format
                // argument. If the template has no format specifier, String.format returns it
                // unchanged and ignores the extra argument.
                TextViewBindingAdapter.setText(this.messageView, String.format(
                messageView.getResources().getString(th.or.galrilix.bhr.R.string.empty_list),
                messageView.getResources().getString(th.or.galrilix.bhr.R.string.title_allergic)));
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private AllergicListBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[3],
                (android.widget.RelativeLayout) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (android.widget.LinearLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clearing the binding tags on the root and message view marks them as consumed once
        // mapBindings has read them.
        this.mRoot.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
