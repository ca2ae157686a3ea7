/*
 * Binds a RelativeLayout root containing an included my_toolbar binding, a FrameLayout container
 * and a WebView, and shows the container only while the presenter's loading flag is true. Either
 * setViewModel or a change to the observed loading flag sets a dirty bit and requests a rebind.
 * executeBindings then reads loading, re-registers an observer on it, sets the container's
 * visibility and finally runs the toolbar's own pending bindings.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.login.LoginPresenter;

public class WebBindingImpl extends WebBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        // Four slots: 0 is the root, 1 is the container (bound, so its tag is cleared), 2 is the
        // included toolbar binding and 3 is the WebView located by id.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"my_toolbar"}, new int[] {2}, new int[] {th.or.galrilix.bhr.R.layout.my_toolbar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(th.or.galrilix.bhr.R.id.webview, 3);
    }

    public WebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private WebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, 0 for the loading flag and 1 for the toolbar
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[2]
            , (FrameLayout) bindings[1]
            , (WebView) bindings[3]
            );
        // Makes the toolbar binding a child of this one; hasPendingBindings, invalidateAll and
        // executeBindings below also forward to it explicitly.
        setContainedBinding(this.toolbarBinding);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((String) null);
        this.container.setTag((String) null);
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit layout: 1 loading changed, 2 toolbar changed, 4 viewModel set, 8 full
                // invalidate.
                mDirtyFlags = 8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          boolean variableSet = true;
            if (64 == variableId) {
                setViewModel((LoginPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(LoginPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int container2BooleanTrueViewVISIBLEViewGONE = 0;
        ObservableBoolean loading = null;
        BaseViewModel viewModel = this.viewModel;
        boolean loadingGet = false;

        // Mask 0xd is bits 1, 4 and 8, so a loading change, a new viewModel or a full invalidate
        // recomputes visibility. A toolbar-only change (bit 2) skips straight to the toolbar's
        // bindings.
        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            loading = viewModel.getLoading();
                        }
                        // Watches the current loading observable as local field 0, so its changes
                        // come back through onChangeLoading; when viewModel is null, the null
                        // passed here drops the earlier watch.
                        updateRegistration(0, loading);


                        if (loading != null) {
                            // read viewModel.loading.get()
                            loadingGet = loading.get();
                        }
                    boolean container2Boolean = loadingGet;
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (container2Boolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read (viewModel.loading.get()) ? View.VISIBLE : View.GONE
                        container2BooleanTrueViewVISIBLEViewGONE = ((container2Boolean) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // A null viewModel or loading leaves loadingGet false, so the container is GONE.
                // For example, loading.set(true) sets bit 1, and the next pass sees 1 & 0xd as
                // nonzero and makes the container VISIBLE.
                this.container.setVisibility(container2BooleanTrueViewVISIBLEViewGONE);
        }
        executeBindingsOn(toolbarBinding);
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole object, marks the loading bit; returning true
            // tells the library a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }

}
