/*
 * Binds a single-field form to a RegisterPresenter. The edit text shows the citizen ID held in the
 * presenter's citizen-ID field and writes edits back to it, and the input layout shows that
 * field's error resource. A container is shown or hidden by the presenter's loading flag, and the
 * submit button calls onNextClicked. Observers and setViewModel only OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, refreshes
 * only the views whose masks match, and then flushes the contained progressState binding.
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
import registration.EditFieldContent;
import registration.RegisterPresenter;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import ui.listener.ClickRelay;

public class EditFieldFormBinding extends InputFormBinding implements ClickRelay.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Six binding slots. Slot 0 (the root) includes the my_toolbar layout into slot 5, and
        // with no ID map the remaining slots are found by their binding tags.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{5}, new int[]{R.layout.my_toolbar});
        viewIds = null;
    }

    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;
    /**
     * Inverse-binding channel: on each text change it copies the field's text into the presenter's
     * citizen-ID field. If the presenter or that field is null, the edit is not stored anywhere.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String inputValue = TextViewBindingAdapter.getTextString(inputField);

            RegisterPresenter registerPresenter = mViewModel;
            boolean registerPresenterField1 = registerPresenter != null;

            if (registerPresenterField1) {
                // read model.citizenIdField
                EditFieldContent modelCitizenIdField = registerPresenter.getCitizenIdField();
                final boolean modelCitizenIdField_isNotNull = modelCitizenIdField != null;
                // set model.citizenIdField.citizenId = inputValue
                if (modelCitizenIdField_isNotNull) {
                    modelCitizenIdField.setCitizenId(inputValue);
                }
            }
        }
    };

    public EditFieldFormBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewIds));
    }

    private EditFieldFormBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Slot order from mapBindings: 1 input layout, 2 edit text, 3 button, 4 frame container, 5
        // included toolbar. The 3 is the number of observable slots, matching the three cases in
        // onFieldChange.
        super(component, root, 3, (AppCompatButton) bindings[3], (ClearableEditText) bindings[2], (ToolbarBinding) bindings[5], (FrameLayout) bindings[4], (TextInputLayout) bindings[1]);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        setContainedBinding(progressState);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutContainer.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // The relay gets this binding as its ClickHandler with source id 1. dispatchClick ignores
        // the id because the button is the only click target.
        this.clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration slots used in executeBindings: 1 is the
        // citizen-ID field and 2 is the loading flag.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);

            case 1:
                return onModelChanged((EditFieldContent) object, fieldId);

            case 2:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the whole object changed (bit 0x2, refreshing text and error). fieldId 5 is
     * a single property (bit 0x10), which executeBindings turns into an error refresh only.
     */
    private boolean onModelChanged(EditFieldContent EditFieldContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (62 == variableId) {
            setViewModel((RegisterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegisterPresenter viewModel) {
        // Bit 0x8 lies in every data mask (0x28, 0x3a, 0x2a, 0x2c) but not in the 0x20 listener
        // check, so a new presenter re-reads all bound data without rewiring listeners.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int source, View view) {
        RegisterPresenter viewModel = this.mViewModel;
        boolean viewModelField = viewModel != null;
        // With no presenter set, the click does nothing.
        if (viewModelField) {
            viewModel.onNextClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. Bits that observers set during this pass stay in the
        // field and cause another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RegisterPresenter viewModel = this.mViewModel;

        android.view.View.OnFocusChangeListener viewModelFocusListener = null;

        java.lang.String modelCitizenIdFieldCitizenId = null;
        EditFieldContent modelCitizenIdField = null;

        java.lang.Integer modelCitizenIdFieldErrorResId = null;
        int loadingGoneUnboxLoadingLoadingGone = 0;


        // Bit map: 0x2 citizen-ID field replaced, 0x4 loading changed, 0x8 presenter set, 0x10
        // citizen-ID property 5 changed, 0x20 full invalidation. 0x3e is the union of the bits
        // that need presenter data.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.focusListener
                    viewModelFocusListener = viewModel.getFocusListener();
                }
            }

            if ((dirtyFlags & 0x3aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.citizenIdField
                    modelCitizenIdField = viewModel.getCitizenIdField();
                }
                // Re-registering slot 1 on each read moves the observer to the current citizen-ID
                // field, or drops it when the field is null.
                updateRegistration(1, modelCitizenIdField);

                // Example: dirtyFlags 0x10 passes 0x3a, so the field is re-read and its error
                // redrawn. It fails 0x2a, so the text being typed is not overwritten.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (modelCitizenIdField != null) {
                        // read viewModel.citizenIdField.citizenId
                        modelCitizenIdFieldCitizenId = modelCitizenIdField.getCitizenId();
                    }
                }
                if (modelCitizenIdField != null) {
                    // read viewModel.citizenIdField.errorResId
                    modelCitizenIdFieldErrorResId = modelCitizenIdField.getErrorResId();
                }
            }

            ObservableBoolean loadingObservable = null;


            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    loadingObservable = viewModel.getLoading();
                }
                updateRegistration(2, loadingObservable);

                // A null presenter or loading observable counts as not loading, giving GONE.
                final boolean loadingInt_loadingLoading = loadingObservable != null ? loadingObservable.get() : false;
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (loadingInt_loadingLoading) {
                        dirtyFlags |= 0x80L;    // visible
                    } else {
                        dirtyFlags |= 0x40L;    // gone
                    }
                }
                loadingGoneUnboxLoadingLoadingGone = (loadingInt_loadingLoading) ? View.VISIBLE : View.GONE;
            }
        }

        // Only a full invalidation (0x20) attaches the click listener and the inverse text
        // watcher. They are therefore set once per invalidateAll, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(inputField, null,
                    null,
                    null,
                    this.textListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.inputField, modelCitizenIdFieldCitizenId);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewUtils.setFocusListenerIfAbsent(this.inputField, viewModelFocusListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.layoutContainer.setVisibility(loadingGoneUnboxLoadingLoadingGone);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            ViewUtils.showInputError(this.inputLayout, modelCitizenIdFieldErrorResId);
        }
        ViewDataBinding.executeBindingsOn(progressState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained progressState binding also counts, because executeBindings
        // flushes it.
        if (progressState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x20 alone falls in every mask and makes any earlier
            // bits redundant.
            this.dirtyFlags = 0x20L;
        }
        progressState.invalidateAll();
        requestRebind();
    }
}
