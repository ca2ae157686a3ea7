/*
 * Binds a layout whose RelativeLayout root holds one FrameLayout found by its view id, with no
 * variables and no observed fields. The constructor maps both views, hands the FrameLayout to the
 * FrameBinding constructor and requests a first pass. executeBindings then has nothing to set and
 * only clears the dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class ContainerBindingImpl2 extends FrameBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        includes = null;
        // Slot 1 is found by its view id and slot 0 is the root, so mapBindings below is asked for
        // 2 slots.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(th.or.galrilix.bhr.R.id.container, 1);
    }

    public ContainerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ContainerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((String) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit stands for everything being dirty, since the binding keeps no
                // variables that would need bits of their own.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          // Returns true for every id and stores nothing.
          boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
