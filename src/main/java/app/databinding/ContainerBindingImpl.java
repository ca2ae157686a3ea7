/*
 * Holds the settings screen's root, fragment container and included toolbar binding, with no
 * variables of its own. invalidateAll sets the full-rebind bit and invalidates the toolbar, and a
 * toolbar property-0 change sets bit 0x1. executeBindings clears both bits and then runs the
 * toolbar's pending bindings, and hasPendingBindings reports dirty flags here or pending toolbar
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import th.or.galrilix.bhr.R;

/**
 * Binds activity_setting. It has no variables: the container only hosts the settings fragments,
 * and the included toolbar rebinds with this binding. Dirty bits: 0x1 toolbar, 0x2 full rebind.
 */
public class ContainerBindingImpl extends ToolbarFrameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 root, 1 the my_toolbar include under the root, 2 the container by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar include hangs off slot 0 and its binding lands in index 1, which the private
        // constructor casts.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a three-slot array, so the indexes read in the private constructor
        // must stay below 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is the included toolbar.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // Registering the toolbar as a contained binding ties its rebinds to this binding's
        // passes.
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound from data, so clearing the flags is the whole pass
            // at this level.
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending here.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
