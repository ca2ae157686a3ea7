/*
 * Binds a list screen layout that declares no variables. It maps the root, an empty-state group, a
 * refresh layout, a list and two text views. Its only binding work is running the included
 * toolbar's bindings. The dirty flags exist only to report pending work and are cleared on each
 * pass without affecting any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ListScreenBinding  extends AccountListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0 holds the my_toolbar include at 1, and slots 2 to 7 are found
        // by the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0,
            new String[] {"my_toolbar"},
            new int[] {1},
            new int[] {th.or.galrilix.bhr.R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.layout_empty, 2);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.imv_empty, 3);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_no_data, 4);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.visit_date, 5);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.swr, 6);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.list, 7);
    }
    // dirty flags: 0x1 toolbar, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mRoot;

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }
    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the toolbar. The casts follow the slot numbers above; for
        // example, slot 6 (swr) is the SwipeRefreshLayout and slot 7 (list) is the RecyclerView.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // Parents the toolbar include so that executeBindingsOn can run it.
        this.setContainedBinding(toolbar);
        this.mRoot = (RelativeLayout) bindings[0];
        // Only the root tag is cleared; the other views come from ids or the include.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate All When Rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, although executeBindings tests no bit at all.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Sets 0x1 so that hasPendingBindings reports true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // With no variables declared, nothing is stored and every id is reported as set.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them, so every pass only reruns the toolbar,
            // whatever caused it.
            mDirtyFlags = 0;
        }
        // child binding
        executeBindingsOn(toolbar);
    }

}
