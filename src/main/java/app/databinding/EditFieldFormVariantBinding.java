/*
 * Binds a one-field citizen-ID form to a VerifyCitizenIdPresenter through the presenter's
 * CitizenIdViewModel. The edit text shows that view model's citizen ID and writes edits back, and
 * the input layout shows its error resource. The container follows the presenter's loading flag,
 * and the submit button triggers onNextClicked. Setters and observers only OR bits into dirtyFlags
 * and request a rebind. executeBindings consumes the bits, refreshes the matching views and then
 * runs the contained toolbar binding.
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
import app.verifycitizen.CitizenIdViewModel;
import app.verifycitizen.VerifyCitizenIdPresenter;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import ui.listener.ClickRelay;

public class EditFieldFormVariantBinding extends FormFieldsBinding implements ClickRelay.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root, which includes my_toolbar into slot 5. viewIds is null, so the other
        // four views are mapped from binding tags.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{5}, new int[]{R.layout.my_toolbar});
        viewIds = null;
    }

    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;
    /**
     * Inverse listener for the edit text: each change is stored through
     * model.getViewModel().setCitizenId. With no presenter or no view model, the text stays only
     * in the view.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String inputValue = TextViewBindingAdapter.getTextString(inputField);

            VerifyCitizenIdPresenter registerPresenter = model;
            boolean registerPresenterField1 = registerPresenter != null;

            if (registerPresenterField1) {
                // read model.viewModel
                CitizenIdViewModel modelViewModel = registerPresenter.getViewModel();
                final boolean modelViewModel_isNotNull = modelViewModel != null;
                // set model.viewModel.citizenId = inputValue
                if (modelViewModel_isNotNull) {
                    modelViewModel.setCitizenId(inputValue);
                }
            }
        }
    };

    public EditFieldFormVariantBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewIds));
    }

    private EditFieldFormVariantBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Slots passed in: [3] button, [2] edit text, [5] toolbar include, [4] container, [1]
        // input layout. Three observable slots back onFieldChange cases 0 to 2.
        super(component, root, 3, (AppCompatButton) bindings[3], (ClearableEditText) bindings[2], (ToolbarBinding) bindings[5], (FrameLayout) bindings[4], (TextInputLayout) bindings[1]);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        // Makes the toolbar binding a child of this one, so its pending bindings are run from this
        // binding's executeBindings.
        setContainedBinding(toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the CitizenIdViewModel and slot 2 the loading flag, as registered in
        // executeBindings. Slot 1 is treated as a toolbar change.
        switch (localFieldId) {
            case 0:
                return onContentChanged((CitizenIdViewModel) object, fieldId);

            case 1:
                return onToolbarChanged((ToolbarBinding) object, fieldId);

            case 2:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change (fieldId 0) sets 0x1, refreshing text and error. Property 5 sets 0x10,
     * refreshing the error only.
     */
    private boolean onContentChanged(CitizenIdViewModel EditFieldViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
        // Variable id 62 is the only one handled here. Any other id returns false.
        if (62 == variableId) {
            setModel((VerifyCitizenIdPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(VerifyCitizenIdPresenter model) {
        // Bit 0x8 enters masks 0x39, 0x29, 0x28 and 0x2c, so a new presenter refreshes all bound
        // data but does not reattach listeners.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int source, View view) {
        VerifyCitizenIdPresenter viewModel = this.model;
        boolean viewModelField = viewModel != null;
        // Clicks made while no presenter is set are ignored.
        if (viewModelField) {
            viewModel.onNextClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the field under the lock lets observers that fire mid-pass queue a
        // fresh set of bits.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final VerifyCitizenIdPresenter model = this.model;

        java.lang.String viewModelCitizenId = null;
        android.view.View.OnFocusChangeListener modelFocusListener = null;

        CitizenIdViewModel viewModel = null;

        int modelLoadingGoneUnboxLoadingLoadingGone = 0;
        java.lang.Integer viewModelErrorResId = null;


        // Bits: 0x1 view model replaced, 0x4 loading changed, 0x8 presenter set, 0x10 view model
        // property 5 changed, 0x20 full invalidation. 0x3d is their union.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {
                if (model != null) {
                    // read model.viewModel
                    viewModel = model.getViewModel();
                }
                // Moves the slot-0 observer to whichever view model is current, or clears it on
                // null.
                updateRegistration(0, viewModel);

                // Example: after only a property-5 change (0x10), 0x10 & 0x39 is non-zero, so the
                // error is re-read. 0x10 & 0x29 is zero, so the citizen ID text is left as typed.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read model.viewModel.citizenId
                        viewModelCitizenId = viewModel.getCitizenId();
                    }
                }
                if (viewModel != null) {
                    // read model.viewModel.errorResId
                    viewModelErrorResId = viewModel.getErrorResId();
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (model != null) {
                    // read model.focusListener
                    modelFocusListener = model.getFocusListener();
                }
            }

            ObservableBoolean modelLoading = null;


            if ((dirtyFlags & 0x2cL) != 0) {
                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                updateRegistration(2, modelLoading);

                // No presenter or no loading observable reads as false, so the container becomes
                // GONE; true gives VISIBLE.
                final boolean loadingBoolean_modelLoadingGet = modelLoading != null ? modelLoading.get() : false;
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (loadingBoolean_modelLoadingGet) {
                        dirtyFlags |= 0x80L;    // visible
                    } else {
                        dirtyFlags |= 0x40L;    // gone
                    }
                }
                modelLoadingGoneUnboxLoadingLoadingGone = (loadingBoolean_modelLoadingGet) ? View.VISIBLE : View.GONE;
            }
        }

        // Listeners are wired only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(inputField, null,
                    null,
                    null,
                    this.textListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, viewModelCitizenId);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewUtils.setFocusListenerIfAbsent(this.inputField, modelFocusListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.container.setVisibility(modelLoadingGoneUnboxLoadingLoadingGone);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            ViewUtils.showInputError(this.inputLayout, viewModelErrorResId);
        }
        // Runs any pending toolbar bindings after this layout's own views are set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 0x20, which is in every mask, so the next pass redoes
            // everything, including listener wiring.
            this.dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
