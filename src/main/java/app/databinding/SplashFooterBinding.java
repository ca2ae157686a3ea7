/*
 * Footer binding with no variables. It maps five views by ID and hands them to the superclass, and
 * its bind pass only clears the dirty flag. invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings resets it to 0, so hasPendingBindings reports work only in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import th.or.galrilix.bhr.R;

public class SplashFooterBinding extends LoadingStateBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The five IDs fill slots 1 to 5. Slot 0 is the root, which gives the six slots passed to
     * mapBindings.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.footer1, 1);
        viewIds.put(R.id.logo_bah, 2);
        viewIds.put(R.id.logo_dga, 3);
        viewIds.put(R.id.tv_powered, 4);
        viewIds.put(R.id.prg_loading, 5);
    }

    private final RelativeLayout rootLayout2;
    private long dirtyFlags = -1L;

    public SplashFooterBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewIds));
    }

    private SplashFooterBinding(DataBindingComponent component, View root, Object[] bindings) {

        // The superclass order differs from the slot order: the text view is slot 4 and the
        // progress bar slot 5, but the progress bar is passed before the text view.
        super(component, root, 0, (RelativeLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (ContentLoadingProgressBar) bindings[5], (AppCompatTextView) bindings[4]);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, since the other views are found through the ID map.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
