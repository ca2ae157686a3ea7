/*
 * Binds the about-screen root and its included toolbar. Setters and field callbacks only set bits
 * in a dirty-flag word under this object's lock and request a rebind. executeBindings later clears
 * the word and forwards the work to the toolbar binding, which owns every view update here, since
 * no view in this class reads the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import about.NavigationModel;
import th.or.galrilix.bhr.R;

/**
 * Binds activity_about_us. The text is static, so only the view model is held and the included
 * toolbar rebinds with this binding. Dirty bits: 0x1 toolbar, 0x2 viewModel, 0x4 full rebind.
 */
public class ToolbarHolderBindingImpl extends ToolbarHolderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means mapBindings looks up no extra views by id beyond the root and the include.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Two slots: 0 root, 1 the my_toolbar include under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value.
     */
    private long dirtyFlags = -1L;

    public ToolbarHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves the view tree before the private constructor runs, so the super call can
        // receive the toolbar binding already built for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is the included toolbar.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            );
        // Makes this binding the toolbar's container, so the toolbar's own rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the toolbar is bound even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (62 == variableId) {
            setViewModel((NavigationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NavigationModel viewModel) {
        this.viewModel = viewModel;
        // The flag write is locked because hasPendingBindings and executeBindings read and reset
        // the same word.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Listeners hear about the property change before the rebind is requested.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) on local field 0, the included toolbar, marks
        // work; any other notification returns false and is ignored.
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
            // The word is cleared before the toolbar runs, so a bit set while it executes stays
            // set and causes another pass instead of being lost.
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any own bit means pending; only when the word is zero does the answer come from the
            // toolbar.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word instead of OR-ing into it, so earlier bits are dropped in favour
            // of the single full-rebind bit.
            dirtyFlags = 0x4L;
        }
        // The toolbar is invalidated before the rebind request, so its bindings rerun when this
        // binding next executes.
        toolbar.invalidateAll();
        requestRebind();
    }
}
