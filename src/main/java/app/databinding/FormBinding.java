/*
 * Binds a one-field form to a FormViewModel in both directions. The model's FormState drives the
 * input text and its error, the loading flag shows or hides the content frame, and typing writes
 * back into the FormState. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose masks match. Each pass that reads the FormState or the loading flag
 * registers it again, so a new model's observables replace the old ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import app.util.ViewUtils;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import ui.form.FormState;
import ui.form.FormViewModel;
import ui.listener.ClickRelay;

public class FormBinding  extends AbstractFormBinding implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six mapped slots: root 0, inputLayout 1, inputText 2, saveButton 3, contentLayout 4, and
        // the my_toolbar include at 5, which sits inside the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0,
            new String[] {"my_toolbar"},
            new int[] {5},
            new int[] {th.or.galrilix.bhr.R.layout.my_toolbar});
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mRoot;
    // listeners
    private final View.OnClickListener mCallback;
    // dirty flags: 0x1 formState, 0x2 toolbar, 0x4 loading, 0x8 viewModel, 0x10 formState.text, 0x20 invalidate all
    private long mDirtyFlags = -1L;
    // writes the edited text back to viewModel.formState
    private InverseBindingListener mInputTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs once the watcher is attached in a full pass. It reads the field's current text
            // as a String and copies it into the model's FormState.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            FormViewModel viewModel = mViewModel;
            // With no model or no FormState yet, the typed text is dropped and stored nowhere.
            if (viewModel != null) {
                FormState formState = viewModel.getFormState();
                if (formState != null) {
                    formState.setText(callbackArg0);
                }
            }
        }
    };

    public FormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observable slots, matching the cases in onFieldChange: 0 for the
        // FormState, 1 for the toolbar and 2 for the loading flag.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[3]
            , (ClearableEditText) bindings[2]
            , (ToolbarBinding) bindings[5]
            , (FrameLayout) bindings[4]
            , (TextInputLayout) bindings[1]
            );
        this.saveButton.setTag(null);
        this.inputText.setTag(null);
        // Makes this binding the parent of the toolbar include; the include's bindings are then
        // run from executeBindings through executeBindingsOn.
        this.setContainedBinding(toolbarInclude);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.contentLayout.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickRelay(this, 1);
        // mCallback is created before this call, so the first full pass, which attaches it to the
        // save button, has it ready. The call also replaces the initial -1 flags with 0x20.
        invalidateAll();
    }
    // Invalidate All When Rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not ORed in: the single 0x20 bit stands for everything,
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // Returning true marks the change as one that needs a rebind. Slots 0 and 2 follow the
        // updateRegistration calls, and slot 1 maps to the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeFormState((FormState) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeFormState(FormState FormState, int fieldId) {
        // Field id 0 means the whole FormState changed and sets 0x1. Field id 10 sets 0x10, which
        // reruns the FormState branch so the error is applied again. Because 0x10 lies outside the
        // 0x29 text mask, inputText is left as it is. Any other field id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 appears in no mask in executeBindings. It only keeps hasPendingBindings true
        // until the next pass, and the toolbar itself refreshes through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 62 is the id that setViewModel reports; any other id returns false and stores
            // nothing.
            if (62 == variableId) {
                setViewModel((FormViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(FormViewModel ViewModel) {
        // The model is stored before its bit is set, so a pass triggered by that bit reads the new
        // model. Because 0x8 is in every value mask, a new model refreshes the text, the error and
        // the visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
        
    @Override
    public final void dispatchClick(int id, View view) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reads the model once, so a click before setViewModel does nothing. The id and view
        // arguments are not used; mCallback was created with id 1.
        FormViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.save();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock. A change that arrives during
            // this pass therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        FormViewModel viewModel = mViewModel;
        java.lang.Integer viewModelFormStateErrorMessageRes;
        java.lang.String viewModelFormStateText;
        int contentVisibility;

        // 0x3d covers every bit except the toolbar's 0x2. Example: after a loading-only change
        // (0x4), the FormState branch is skipped and the text and error stay null. Neither is
        // applied, because 0x29 and 0x39 are also unset, so only the visibility changes.
        if ((dirtyFlags & 0x3dL) != 0) {
                    if ((dirtyFlags & 0x39L) != 0) {
                        FormState viewModelFormState;
                        if (viewModel != null) {
                            viewModelFormState = viewModel.getFormState();
                        } else {
                            viewModelFormState = null;
                        }
                        // Registering slot 0 again moves observation to the current FormState, or
                        // drops it when that is null, so an old FormState no longer triggers
                        // rebinds.
                        updateRegistration(0, viewModelFormState);
                        viewModelFormStateErrorMessageRes = viewModelFormState != null ? viewModelFormState.getErrorMessageRes() : null;
                        viewModelFormStateText = (dirtyFlags & 0x29L) != 0 && viewModelFormState != null ? viewModelFormState.getText() : null;
                    } else {
                        viewModelFormStateText = null;
                        viewModelFormStateErrorMessageRes = null;
                    }
                    long loadingFlags = dirtyFlags & 0x2cL;
                    if (loadingFlags != 0) {
                        ObservableBoolean loading;
                        if (viewModel != null) {
                            loading = viewModel.getLoading();
                        } else {
                            loading = null;
                        }
                        // Slot 2 follows the current loading flag in the same way. With no model,
                        // loading counts as false and the content frame is hidden.
                        updateRegistration(2, loading);
                        boolean loadingGet;
                        if (loading != null) {
                            loadingGet = loading.get();
                        } else {
                            loadingGet = false;
                        }
                        if (loadingFlags != 0) {
                            dirtyFlags |= loadingGet ? 0x80L : 0x40L;
                        }
                        // the layout is only shown while loading
                        if (!loadingGet) {
                            contentVisibility = View.GONE;
                        } else {
                            contentVisibility = View.VISIBLE;
                        }
                    } else {
                        contentVisibility = 0;
                    }
        } else {
            viewModelFormStateText = null;
            viewModelFormStateErrorMessageRes = null;
            contentVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener and the text watcher are attached only on a full pass. They read
            // mViewModel when they fire, so a later model change needs no reattaching.
            this.saveButton.setOnClickListener(mCallback);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, mInputTextWatcher);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.inputText, viewModelFormStateText);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The 0 fallback is set only when this mask is clear, so it never reaches the view.
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The error resource may be null and is passed to ViewUtils.showInputError unchanged.
            ViewUtils.showInputError(this.inputLayout, viewModelFormStateErrorMessageRes);
        }
        // child binding
        executeBindingsOn(toolbarInclude);
    }

}
