/*
 * Binds a registration form layout to a RegisterStep3Presenter. The presenter's form supplies the
 * two text fields' values and error resources, and the presenter's loading flag shows or hides the
 * container. Two click relays forward the submit button and the mboundView6 text to the presenter,
 * while two inverse listeners carry edits back into the form's setters. Changes are recorded as
 * bits in mDirtyFlags by setViewModel, by observed-field callbacks and by invalidateAll.
 * executeBindings consumes those bits in one pass and touches only the views whose bits are set.
 * The included toolbar binding is checked, invalidated and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickRelay;
import register.ParentForm;
import register.RegisterStep3Presenter;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import app.util.CommonUtils;
import app.util.ViewUtils;

public class ActivationFormBinding extends ForgotPasswordBinding implements ClickRelay.ClickHandler {

    /**
     * One included layout slot is declared at the root (index 0): the toolbar layout, whose
     * binding lands at bindings index 8. No views are mapped by id alone, so sViewsWithIds stays
     * null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{8}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = null;
    }

    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final AppCompatTextView mboundView6;
    /**
     * This inverse listener is attached to emailInput in executeBindings only on a full
     * invalidation (bit 0x40). When the viewModel or its form is null, the edit is dropped without
     * error.
     */
    private InverseBindingListener codeListenerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into the form's father name
            String flagdata_form_fatherName =
                    TextViewBindingAdapter.getTextString(ActivationFormBinding.this.emailInput);
            RegisterStep3Presenter viewModel =
                    ActivationFormBinding.this.viewModel;
            if (viewModel != null) {
                ParentForm flagdata_form = viewModel.getForm();
                if (flagdata_form != null) {
                    flagdata_form.setFatherName(flagdata_form_fatherName);
                }
            }
        }
    };
    /**
     * This follows the same write-back path as the listener above, for passwordInput. It is also
     * skipped when the viewModel or its form is null.
     */
    private InverseBindingListener confirmListenerandroidTextAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the edited text back into the form's mother name
                    String flagdata_form_motherName =
                            TextViewBindingAdapter.getTextString(ActivationFormBinding.this.passwordInput);
                    RegisterStep3Presenter viewModel =
                            ActivationFormBinding.this.viewModel;
                    if (viewModel != null) {
                        ParentForm flagdata_form = viewModel.getForm();
                        if (flagdata_form != null) {
                            flagdata_form.setMotherName(flagdata_form_motherName);
                        }
                    }
                }
            };
    /**
     * Dirty bits: 0x1 toolbar, 0x2 form object, 0x4 loading flag, 0x8 viewModel, 0x10 and 0x20
     * single form properties, 0x40 full invalidation. Starting at -1 marks everything dirty until
     * the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the nine views of the inflated root (indices 0 to 8, including the toolbar include)
     * into an array and hands it to the private constructor.
     */
    public ActivationFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ActivationFormBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 3 is the number of observable local fields handled by onFieldChange: toolbar (0),
        // form (1) and loading flag (2).
        super(bindingComponent, root, 3
                , (AppCompatButton) bindings[5]
                , (ClearableEditText) bindings[4]
                , (ClearableEditText) bindings[2]
                , (ToolbarBinding) bindings[8]
                , (FrameLayout) bindings[7]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[1]
        );
        // Clears the binding tags the layout carried for mapping, so these views' tags are free
        // afterwards; the root is tagged through setRootTag instead.
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.container.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given to each ClickRelay come back as callbackId in dispatchClick. That
        // method routes them to onNextClicked and onBackClicked respectively.
        this.mCallback1 = new ClickRelay(this, 1);
        this.mCallback2 = new ClickRelay(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own dirty bit is set or if the included toolbar still has
        // bindings to run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 instead of OR-ing it is enough, because that bit is in every mask
            // tested by executeBindings, so every view is refreshed. The toolbar is invalidated as
            // well.
            mDirtyFlags = 64L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observable callbacks by the local field id used in updateRegistration: 0 toolbar,
        // 1 form, 2 loading flag. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 1:
                return onFormChanged((ParentForm) object, fieldId);
            case 2:
                return onStatusChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the toolbar dirty; any other id is ignored and triggers no rebind.
     */
    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(ObservableBoolean Status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // fieldId 0 means the whole form changed; 27 and 12 are single error properties
    private boolean onFormChanged(ParentForm Form, int fieldId) {
        // Example: a change with fieldId 27 sets 0x10. Of the later masks, only 0x7e, 0x7a and
        // 0x5a contain that bit, so the next pass re-reads just the mother name error and updates
        // passwordLayout. Likewise, fieldId 12 sets 0x20 and refreshes only emailLayout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter.status
        ObservableBoolean flagpresenter_status = null;
        // visibility of the status container
        int flagpresenter_statusGetViewVISIBLEViewGONE = 0;
        Integer flagdata_form_fatherNameError = null;
        String dataFormFatherName = null;
        String dataFormMotherName = null;
        Integer flagdata_form_motherNameError = null;
        android.view.View.OnFocusChangeListener motherNameFocusListener = null;
        // presenter.form
        ParentForm flagdata = null;
        RegisterStep3Presenter flagpresenter = this.viewModel;
        // presenter.status.get()
        boolean flagpresenter_statusGet = false;
        // presenter != null
        boolean flagpresenter_javaLangObjectNull_1 = false;
        // form != null
        boolean flagdata_javaLangObjectNull_2 = false;
        // 0x7e covers every bit that needs a value read from the presenter. A toolbar-only change
        // (0x1) matches none of the view masks below, so only the toolbar binding is executed.
        if ((dirtyFlags & 0x7eL) != 0) {


            // The focus listener depends only on the presenter itself, so only a new viewModel or
            // a full invalidation (0x48) fetches it.
            if ((dirtyFlags & 0x48L) != 0) {
                flagpresenter_javaLangObjectNull_1 = (flagpresenter) != (null);
                if (flagpresenter_javaLangObjectNull_1) {
                    motherNameFocusListener = flagpresenter.getMotherNameFocusListener();
                }
            }
            // The form is re-read on any form-related bit or on a new presenter.
            if ((dirtyFlags & 0x7aL) != 0) {
                if (flagpresenter != null) {
                    flagdata = flagpresenter.getForm();
                }
                // Re-points observation slot 1 at the current form, so its later property changes
                // reach onFormChanged. With a null presenter the form is null, and the values
                // below stay null.
                updateRegistration(1, flagdata);


                flagdata_javaLangObjectNull_2 = (flagdata) != (null);
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (flagdata_javaLangObjectNull_2) {
                        dataFormFatherName = flagdata.getFatherName();
                        dataFormMotherName = flagdata.getMotherName();
                    }
                }
                // The two error fields are read under separate masks so that a single-property
                // change (0x10 or 0x20) refreshes only its own error.
                if ((dirtyFlags & 0x5aL) != 0) {
                    if (flagdata_javaLangObjectNull_2) {
                        flagdata_form_motherNameError = flagdata.getMotherNameError();
                    }
                }
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (flagdata_javaLangObjectNull_2) {
                        flagdata_form_fatherNameError = flagdata.getFatherNameError();
                    }
                }
            }
            // Observation slot 2 follows the presenter's loading flag. A null presenter or a null
            // flag reads as false, which gives View.GONE.
            if ((dirtyFlags & 0x4cL) != 0) {
                if (flagpresenter != null) {
                    flagpresenter_status = flagpresenter.getLoading();
                }
                updateRegistration(2, flagpresenter_status);


                if (flagpresenter_status != null) {
                    flagpresenter_statusGet = flagpresenter_status.get();
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (flagpresenter_statusGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // presenter.status.get() ? View.VISIBLE : View.GONE
                flagpresenter_statusGetViewVISIBLEViewGONE = (flagpresenter_statusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        // Listeners and the mboundView6 text are set only on a full invalidation, since none of
        // them depends on presenter state. The mboundView6 text comes from CommonUtils.linkify
        // applied to two string resources.
        if ((dirtyFlags & 0x40L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, codeListenerandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, confirmListenerandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.mboundView6,
                    CommonUtils.linkify(this.mboundView6.getResources().getString(R.string.switch_to_lasercode), this.mboundView6.getResources().getString(R.string.click_here)));
            this.mboundView6.setOnClickListener(mCallback2);
        }
        // On a full bind the text watchers are already attached above. A changed text can
        // therefore call the inverse listeners, which store the same value back into the form.
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, dataFormFatherName);
            TextViewBindingAdapter.setText(this.passwordInput, dataFormMotherName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            ViewUtils.setFocusListenerIfAbsent(this.passwordInput, motherNameFocusListener);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.container.setVisibility(flagpresenter_statusGetViewVISIBLEViewGONE);
        }
        // When the form or the presenter is null, a null error resource is passed to
        // ViewUtils.showInputError.
        if ((dirtyFlags & 0x6aL) != 0) {

            ViewUtils.showInputError(this.emailLayout, flagdata_form_fatherNameError);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            ViewUtils.showInputError(this.passwordLayout, flagdata_form_motherNameError);
        }
        // Runs the included toolbar binding's pending work after this binding's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 62 is accepted. Any other id returns false, so the caller knows this layout has
        // no such variable.
        boolean variableSet = true;
        // 62 is the viewModel variable id
        if (62 == variableId) {
            setViewModel((RegisterStep3Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegisterStep3Presenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every presenter-dependent mask, so a new presenter refreshes all bound
            // values except the one-time listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int callbackId, View view) {
        // viewModel is read at click time, so a presenter set after binding still receives the
        // click. With no presenter, the click is ignored.
        switch (callbackId) {
            case 1: {

                RegisterStep3Presenter viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClicked();
                }
                break;
            }
            case 2: {

                RegisterStep3Presenter viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
}
