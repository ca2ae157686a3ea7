/*
 * Minimal binding whose root view is the recycler view itself. It declares no variables and
 * observes nothing, so setVariable accepts any id, onFieldChange always returns false, and
 * executeBindings only clears the dirty flag. hasPendingBindings is therefore true only between
 * invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding2 extends RecyclerListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1L;

    public RecyclerListBinding2(DataBindingComponent component, View root) {
        // One slot with no includes or ID map, so bindings[0] is the root recycler view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includes, viewIds));
    }

    private RecyclerListBinding2(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root, 0, (RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
