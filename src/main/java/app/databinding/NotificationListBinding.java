/*
 * Binds a screen whose root is a relative layout holding an app bar, a switch, two
 * SwipeRefreshLayouts, a RecyclerView and an empty-state block, and ties the switch to a
 * QueueViewModel. setModel and setLoading store their values, set dirty bits and request a rebind.
 * executeBindings then copies the loading flag into the switch's checked state and, on a full
 * pass, attaches a ClickRelay to the switch. Taps on the switch reach dispatchClick, which calls
 * toggleQueueSetting on the current model. The checked state shown therefore comes from loading,
 * while the tap action comes from the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import queue2.QueueViewModel;
import ui.listener.ClickRelay;

public class NotificationListBinding extends ListScreenBinding3 implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener refreshClickListener;
    private long mDirtyFlags;

    static {
        // Fills slots 2 through 11. Slot 0 is the root and slot 1 the tagged switch, so 12 slots
        // are mapped in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.appbar_layout, 2);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.header, 3);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.toggleSwitchNoti, 4);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_last_update, 5);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.swr_queue, 6);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.list_queue, 7);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.swr_queue_empty, 8);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.layout_empty, 9);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.imv_empty, 10);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_no_data, 11);
    }

    public NotificationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private NotificationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order rather than slot order; for example,
        // the switch from slot 1 is passed after the list from slot 7.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2],
                (RelativeLayout) bindings[3], (AppCompatImageView) bindings[10], (LinearLayout) bindings[9], (RecyclerView) bindings[7], (Switch) bindings[1],
                (SwipeRefreshLayout) bindings[6], (SwipeRefreshLayout) bindings[8], (LinearLayout) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag on toggle, the view that executeBindings checks and attaches the
        // listener to.
        this.toggle.setTag(null);
        setRootTag(root);
        this.refreshClickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setModel((QueueViewModel) variable);
        } else if (31 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(QueueViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x1 falls outside both masks in executeBindings, so a new model changes no view.
            // The model is read only later, by dispatchClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }


    @Override
    public final void dispatchClick(int sourceId, View view) {
        QueueViewModel m = this.model;
        if (m != null) {
            m.toggleQueueSetting();
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean loadingFlag = this.loading;
        boolean loadValue = false;
        // Mask 0x6 covers setLoading (0x2) and invalidateAll (0x4). For example, setLoading(null)
        // sets 0x2, safeUnbox turns null into false and the switch is unchecked, while
        // setLoading(true) checks it.
        boolean isLoad = (dirtyFlags & 0x6L) != 0L;
        if (isLoad) {
            loadValue = ViewDataBinding.safeUnbox(loadingFlag);
        }

        if (isLoad) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, loadValue);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and again
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.toggle.setOnClickListener(this.refreshClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending model or loading bits. Bit 0x4
            // alone still makes executeBindings re-apply loading through the 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


}
