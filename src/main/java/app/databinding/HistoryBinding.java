/*
 * Holds the tab bar and view pager of a history layout for the parent binding class, with no
 * variables or observed fields to bind. Its dirty flag exists only to satisfy the rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import th.or.galrilix.bhr.R;

public class HistoryBinding extends TabsBinding {

    /**
     * No included layouts. The 3-slot array holds the root at 0, the tab bar at 1 and the pager at
     * 2.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tab_history, 1);
        viewsWithIds.put(R.id.pager_history, 2);
    }

    public HistoryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    private HistoryBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 0 means no observer slots, which is why onFieldChange returns false.
        super(bindingComponent, view, 0, (ViewPager) objArr[2], (TabLayout) objArr[1]);
        rootLayout = (LinearLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // There are no view updates to perform, so a pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Setting 0x1 makes hasPendingBindings report true until the next pass clears it.
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

}
