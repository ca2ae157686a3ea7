/*
 * Binds a RecipientViewModel to a screen made of an included toolbar, a RecyclerView, a
 * FrameLayout and a TextView. setViewModel, changes to the model's loading ObservableBoolean and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the same lock and updates only the views they cover. The FrameLayout
 * is shown while loading is true and gone otherwise, the TextView gets an underlined string on
 * full invalidation, and the toolbar binding is rebound at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;
import recipient.RecipientViewModel;
import th.or.galrilix.bhr.R;
import app.util.CommonUtils;

public class LoginViaBinding extends AbstractRecyclerBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"my_toolbar"},
                new int[]{3},
                new int[]{R.layout.my_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_via, 4);
    }

    private final RelativeLayout mRoot;
    /**
     * Bits: 1 means the toolbar changed, 2 means loading changed, 4 means a view model was set and
     * 8 means full invalidation; the constructor's invalidateAll replaces the initial -1 with 8.
     */
    private long mDirtyFlags = -1L;

    public LoginViaBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginViaBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 matches the two local field ids handled in onFieldChange: 0 for the toolbar
        // binding and 1 for the loading observable.
        super(component, root, 2
                , (ToolbarBinding) bindings[3]
                , (RecyclerView) bindings[4]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[1]
        );
        setContainedBinding(this.toolbarInclude);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 8 alone lies inside the 0xe mask and is the only bit that
            // rewrites the underlined text, so the next pass redoes every view.
            mDirtyFlags = 8;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) observable, fieldId);
            case 1:
                return onChangeLoginState((ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 is the whole-object change id; any other id returns false and asks for no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginState(ObservableBoolean LoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((RecipientViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecipientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change arriving mid-pass sets its
            // bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModelLoading = mViewModel;
        ObservableBoolean viewModelLoading1 = null;
        boolean viewModelLoadingIsLoading = false;
        int viewModelLoadingVisibility = 0;

        // 0xe is loading changed (2), view model set (4) and full invalidation (8); a toolbar-only
        // change gives 0x1 & 0xe = 0 and leaves the FrameLayout as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModelLoading != null) {
                // read viewModel.loading
                viewModelLoading1 = viewModelLoading.getLoading();
            }
            // Moves the listener to the current loading observable as local field 1; with no view
            // model this passes null and drops the old registration.
            updateRegistration(1, viewModelLoading1);

            if (viewModelLoading1 != null) {
                // read viewModel.loading.get()
                viewModelLoadingIsLoading = viewModelLoading1.get();
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelLoadingIsLoading) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            // viewModel.loading ? View.VISIBLE : View.GONE
            viewModelLoadingVisibility = viewModelLoadingIsLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or no loading observable the flag stays false, so the FrameLayout
            // is set to GONE.
            this.contentLayout.setVisibility(viewModelLoadingVisibility);
        }
        // This text depends only on a string resource, so only a full invalidation rewrites it.
        if ((dirtyFlags & 0x8L) != 0) {
            TextView view = this.emptyText;
            // underlined R.string.back_to_login
            TextViewBindingAdapter.setText(view, CommonUtils.underline(view.getResources().getString(R.string.back_to_login)));
        }
        executeBindingsOn(toolbarInclude);
    }

}
