/*
 * Binds a form screen's views to a VerifyPresenter and to the PersonInfoFormModel returned by its
 * getFormData, in both directions. Changes to the form model, to the presenter's loading flag or
 * to the included toolbar set bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings takes those bits, clears them, and pushes only the affected values, error
 * messages, colors and visibilities into the views. In the other direction, the
 * InverseBindingListener fields copy each text box or spinner value into a matching model setter.
 * Two ClickRelay listeners send the submit button and the status text to dispatchClick.
 * setViewModel must supply a presenter first, because the watchers and click handlers do nothing
 * while it is null.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ui.listener.ClickRelay;
import app.personalinfo.PersonInfoFormModel;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import app.util.CommonUtils;
import app.util.ViewUtils;
import verify.VerifyPresenter;

/**
 * Holds the views it gets from mapBindings and keeps one dirty-bit word for the fields it
 * observes. One bind pass applies every change recorded since the last pass.
 */
public class LoginFragmentBinding extends FormBinding5 implements ClickRelay.ClickHandler {
    /**
     * Describes the single included layout, the toolbar, which mapBindings must resolve into its
     * own binding object. It is filled in by the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to binding slots 30 and 31, so mapBindings can place those views into the
     * array by id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final LinearLayout containerLayout;
    /**
     * Its text color follows the birthdate error: errorColor while an error exists,
     * textColorPrimary otherwise.
     */
    private final AppCompatTextView mboundView11;
    /**
     * Shown only while the form model reports a birthdate error.
     */
    private final AppCompatTextView mboundView15;
    private final LinearLayout layoutContact;
    /**
     * Only its color changes, following the laser code error. The error message itself goes into
     * titleText.
     */
    private final AppCompatTextView errorText;
    /**
     * Wraps ClickRelay id 1. dispatchClick turns that id into onSubmitClicked on the presenter.
     */
    private final View.OnClickListener loginClickListener;
    /**
     * Wraps ClickRelay id 2. dispatchClick turns that id into onVerifyCitizenClicked on the
     * presenter.
     */
    private final View.OnClickListener backClickListener;
    /**
     * Copies the selected text of titleSpinner into the model's birthDay. Unlike the text
     * watchers, it is handed to ViewUtils.setSpinnerSelection on every full model rebind rather
     * than attached once.
     */
    private InverseBindingListener usernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String loginFormModelUsername = ViewUtils.getSelectedText(titleSpinner);
            // localize variables for thread safety
            VerifyPresenter viewModel = LoginFragmentBinding.this.viewModel;
            PersonInfoFormModel viewModelLoginState = null;
            boolean viewModelLoginStateJavaLangObjectNull = false;

            // The same flag is reused for the second check, so the model is written only when both
            // the presenter and getFormData() are non-null. If either is null, the user's choice
            // is dropped and nothing is stored.
            viewModelLoginStateJavaLangObjectNull = (viewModel != null);
            if (viewModelLoginStateJavaLangObjectNull) {

                viewModelLoginState = viewModel.getFormData();

                viewModelLoginStateJavaLangObjectNull = (viewModelLoginState) != (null);
                if (viewModelLoginStateJavaLangObjectNull) {

                    viewModelLoginState.setBirthDay(((java.lang.String) (loginFormModelUsername)));
                }
            }
        }
    };
    /**
     * Copies the text of firstNameInput into setCitizenId. It is attached once, in the full-rebind
     * step of executeBindings, and reads the presenter at call time, so a later setViewModel needs
     * no re-attach.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String loginFormModelPassword = TextViewBindingAdapter.getTextString(firstNameInput);
            // localize variables for thread safety
            VerifyPresenter viewModel = LoginFragmentBinding.this.viewModel;
            PersonInfoFormModel viewModelLoginState = null;
            boolean viewModelLoginStateJavaLangObjectNull = false;

            viewModelLoginStateJavaLangObjectNull = (viewModel != null);
            if (viewModelLoginStateJavaLangObjectNull) {

                viewModelLoginState = viewModel.getFormData();

                viewModelLoginStateJavaLangObjectNull = (viewModelLoginState) != (null);
                if (viewModelLoginStateJavaLangObjectNull) {

                    viewModelLoginState.setCitizenId(((java.lang.String) (loginFormModelPassword)));
                }
            }
        }
    };
    /**
     * Copies the text of middleNameInput into setFatherName. It follows the same null checks as
     * the other watchers.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String loginFormModelEmail = TextViewBindingAdapter.getTextString(middleNameInput);
            // localize variables for thread safety
            VerifyPresenter viewModel = LoginFragmentBinding.this.viewModel;
            PersonInfoFormModel viewModelLoginState = null;
            boolean viewModelLoginStateJavaLangObjectNull = false;

            viewModelLoginStateJavaLangObjectNull = (viewModel != null);
            if (viewModelLoginStateJavaLangObjectNull) {

                viewModelLoginState = viewModel.getFormData();

                viewModelLoginStateJavaLangObjectNull = (viewModelLoginState) != (null);
                if (viewModelLoginStateJavaLangObjectNull) {

                    viewModelLoginState.setFatherName(((java.lang.String) (loginFormModelEmail)));
                }
            }
        }
    };
    /**
     * Copies the text of lastNameInput into setFirstName.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String loginFormModelPhone = TextViewBindingAdapter.getTextString(lastNameInput);
            // localize variables for thread safety
            VerifyPresenter viewModel = LoginFragmentBinding.this.viewModel;
            PersonInfoFormModel viewModelLoginState = null;
            boolean viewModelLoginStateJavaLangObjectNull = false;

            viewModelLoginStateJavaLangObjectNull = (viewModel != null);
            if (viewModelLoginStateJavaLangObjectNull) {

                viewModelLoginState = viewModel.getFormData();

                viewModelLoginStateJavaLangObjectNull = (viewModelLoginState) != (null);
                if (viewModelLoginStateJavaLangObjectNull) {

                    viewModelLoginState.setFirstName(((java.lang.String) (loginFormModelPhone)));
                }
            }
        }
    };
    /**
     * Copies the text of birthDayInput into setLaserCodePart1.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String loginFormModelAddress = TextViewBindingAdapter.getTextString(birthDayInput);
            // localize variables for thread safety
            VerifyPresenter viewModel = LoginFragmentBinding.this.viewModel;
            PersonInfoFormModel viewModelLoginState = null;
            boolean viewModelLoginStateJavaLangObjectNull = false;

            viewModelLoginStateJavaLangObjectNull = (viewModel != null);
            if (viewModelLoginStateJavaLangObjectNull) {

                viewModelLoginState = viewModel.getFormData();

                viewModelLoginStateJavaLangObjectNull = (viewModelLoginState) != (null);
                if (viewModelLoginStateJavaLangObjectNull) {

                    viewModelLoginState.setLaserCodePart1(((java.lang.String) (loginFormModelAddress)));
                }
            }
        }
    };
    /**
     * Copies the text of birthMonthInput into setLaserCodePart2.
     */
    private InverseBindingListener cityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String loginFormModelCity = TextViewBindingAdapter.getTextString(birthMonthInput);
            // localize variables for thread safety
            VerifyPresenter viewModel = LoginFragmentBinding.this.viewModel;
            PersonInfoFormModel viewModelLoginState = null;
            boolean viewModelLoginStateJavaLangObjectNull = false;

            viewModelLoginStateJavaLangObjectNull = (viewModel != null);
            if (viewModelLoginStateJavaLangObjectNull) {

                viewModelLoginState = viewModel.getFormData();

                viewModelLoginStateJavaLangObjectNull = (viewModelLoginState) != (null);
                if (viewModelLoginStateJavaLangObjectNull) {

                    viewModelLoginState.setLaserCodePart2(((java.lang.String) (loginFormModelCity)));
                }
            }
        }
    };
    /**
     * Copies the text of birthYearInput into setLaserCodePart3.
     */
    private InverseBindingListener stateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String loginFormModelState = TextViewBindingAdapter.getTextString(birthYearInput);
            // localize variables for thread safety
            VerifyPresenter viewModel = LoginFragmentBinding.this.viewModel;
            PersonInfoFormModel viewModelLoginState = null;
            boolean viewModelLoginStateJavaLangObjectNull = false;

            viewModelLoginStateJavaLangObjectNull = (viewModel != null);
            if (viewModelLoginStateJavaLangObjectNull) {

                viewModelLoginState = viewModel.getFormData();

                viewModelLoginStateJavaLangObjectNull = (viewModelLoginState) != (null);
                if (viewModelLoginStateJavaLangObjectNull) {

                    viewModelLoginState.setLaserCodePart3(((java.lang.String) (loginFormModelState)));
                }
            }
        }
    };
    /**
     * Copies the text of phoneInput into setLastName.
     */
    private InverseBindingListener zipWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String loginFormModelZip = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            VerifyPresenter viewModel = LoginFragmentBinding.this.viewModel;
            PersonInfoFormModel viewModelLoginState = null;
            boolean viewModelLoginStateJavaLangObjectNull = false;

            viewModelLoginStateJavaLangObjectNull = (viewModel != null);
            if (viewModelLoginStateJavaLangObjectNull) {

                viewModelLoginState = viewModel.getFormData();

                viewModelLoginStateJavaLangObjectNull = (viewModelLoginState) != (null);
                if (viewModelLoginStateJavaLangObjectNull) {

                    viewModelLoginState.setLastName(((java.lang.String) (loginFormModelZip)));
                }
            }
        }
    };
    /**
     * Copies the text of emailInput into setMiddleName.
     */
    private InverseBindingListener countryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String loginFormModelCountry = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            VerifyPresenter viewModel = LoginFragmentBinding.this.viewModel;
            PersonInfoFormModel viewModelLoginState = null;
            boolean viewModelLoginStateJavaLangObjectNull = false;

            viewModelLoginStateJavaLangObjectNull = (viewModel != null);
            if (viewModelLoginStateJavaLangObjectNull) {

                viewModelLoginState = viewModel.getFormData();

                viewModelLoginStateJavaLangObjectNull = (viewModelLoginState) != (null);
                if (viewModelLoginStateJavaLangObjectNull) {

                    viewModelLoginState.setMiddleName(((java.lang.String) (loginFormModelCountry)));
                }
            }
        }
    };
    /**
     * Copies the text of citizenIdInput into setMotherName.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String loginFormModelName = TextViewBindingAdapter.getTextString(citizenIdInput);
            // localize variables for thread safety
            VerifyPresenter viewModel = LoginFragmentBinding.this.viewModel;
            PersonInfoFormModel viewModelLoginState = null;
            boolean viewModelLoginStateJavaLangObjectNull = false;

            viewModelLoginStateJavaLangObjectNull = (viewModel != null);
            if (viewModelLoginStateJavaLangObjectNull) {

                viewModelLoginState = viewModel.getFormData();

                viewModelLoginStateJavaLangObjectNull = (viewModelLoginState) != (null);
                if (viewModelLoginStateJavaLangObjectNull) {

                    viewModelLoginState.setMotherName(((java.lang.String) (loginFormModelName)));
                }
            }
        }
    };
    /**
     * Copies the selected text of genderSpinner into setBirthMonth. Like the title spinner, it is
     * re-passed to setSpinnerSelection on each full model rebind.
     */
    private InverseBindingListener dobWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String loginFormModelDob = ViewUtils.getSelectedText(genderSpinner);
            // localize variables for thread safety
            VerifyPresenter viewModel = LoginFragmentBinding.this.viewModel;
            PersonInfoFormModel viewModelLoginState = null;
            boolean viewModelLoginStateJavaLangObjectNull = false;

            viewModelLoginStateJavaLangObjectNull = (viewModel != null);
            if (viewModelLoginStateJavaLangObjectNull) {

                viewModelLoginState = viewModel.getFormData();

                viewModelLoginStateJavaLangObjectNull = (viewModelLoginState) != (null);
                if (viewModelLoginStateJavaLangObjectNull) {

                    viewModelLoginState.setBirthMonth(((java.lang.String) (loginFormModelDob)));
                }
            }
        }
    };
    /**
     * Copies the selected text of provinceSpinner into setBirthYear.
     */
    private InverseBindingListener ssnWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String loginFormModelSsn = ViewUtils.getSelectedText(provinceSpinner);
            // localize variables for thread safety
            VerifyPresenter viewModel = LoginFragmentBinding.this.viewModel;
            PersonInfoFormModel viewModelLoginState = null;
            boolean viewModelLoginStateJavaLangObjectNull = false;

            viewModelLoginStateJavaLangObjectNull = (viewModel != null);
            if (viewModelLoginStateJavaLangObjectNull) {

                viewModelLoginState = viewModel.getFormData();

                viewModelLoginStateJavaLangObjectNull = (viewModelLoginState) != (null);
                if (viewModelLoginStateJavaLangObjectNull) {

                    viewModelLoginState.setBirthYear(((java.lang.String) (loginFormModelSsn)));
                }
            }
        }
    };
    static {
        // 32 is the number of view slots. It must equal the count passed to mapBindings and exceed
        // the highest index used, 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The root layout in slot 0 includes the toolbar layout. Its binding lands in slot 29,
        // which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {29},
            new int[] {R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_spinner, 30);
        sViewsWithIds.put(R.id.layout_contact, 31);
    }

    /**
     * Starts with every bit set, so nothing counts as clean before the first bind; the
     * constructor's invalidateAll then replaces it with 0x2000 alone. Bit 0x1 is the form data
     * object, 0x2 the toolbar, 0x4 the loading flag and 0x8 the presenter. Bits 0x10 to 0x1000 are
     * single form properties, and 0x2000 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree into a 32-slot array before delegating. Every index used in the
        // private constructor must agree with the slots mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching the local ids 0 to 2 handled in
        // onFieldChange. The cast views become the inherited fields used throughout, such as
        // submitButton and titleSpinner, so each slot's cast must match the real view type.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[26]
            , (AppCompatSpinner) bindings[12]
            , (ClearableEditText) bindings[9]
            , (ClearableEditText) bindings[25]
            , (ClearableEditText) bindings[3]
            , (TextInputEditText) bindings[18]
            , (TextInputEditText) bindings[19]
            , (TextInputEditText) bindings[20]
            , (ClearableEditText) bindings[7]
            , (ClearableEditText) bindings[5]
            , (ClearableEditText) bindings[23]
            , (LinearLayout) bindings[31]
            , (ToolbarBinding) bindings[29]
            , (AppCompatSpinner) bindings[13]
            , (FrameLayout) bindings[28]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[24]
            , (AppCompatTextView) bindings[21]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[2]
            , (AppCompatSpinner) bindings[30]
            , (TextView) bindings[27]
            , (AppCompatTextView) bindings[1]
            , (AppCompatSpinner) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find each view, leaving the tag free
        // once the views are held in fields.
        this.submitButton.setTag(null);
        this.titleSpinner.setTag(null);
        this.firstNameInput.setTag(null);
        this.middleNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.birthDayInput.setTag(null);
        this.birthMonthInput.setTag(null);
        this.birthYearInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.citizenIdInput.setTag(null);
        // Registers the toolbar binding as a child of this one, so it rebinds together with this
        // screen.
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[10];
        this.containerLayout.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.layoutContact = (LinearLayout) bindings[16];
        this.layoutContact.setTag(null);
        this.errorText = (AppCompatTextView) bindings[17];
        this.errorText.setTag(null);
        this.genderSpinner.setTag(null);
        this.progressContainer.setTag(null);
        this.firstNameLayout.setTag(null);
        this.middleNameLayout.setTag(null);
        this.titleText.setTag(null);
        this.lastNameLayout.setTag(null);
        this.birthLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.provinceSpinner.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        this.loginClickListener = new ClickRelay(this, 1);
        this.backClickListener = new ClickRelay(this, 2);
        // Schedules the first full bind, so every view gets its starting value, watcher and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The full-rebind bit alone passes every mask in
                // executeBindings (0x3ffd, 0x2008, 0x2009, 0x3009 and so on), so no other bit is
                // needed.
                mDirtyFlags = 0x2000L;
        }
        // Invalidates the included toolbar too, since its views belong to this screen.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has any dirty bit or the toolbar binding still
        // has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 62 is accepted, as the presenter. Any other id returns false and
        // changes nothing. A value with id 62 that is not a VerifyPresenter fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((VerifyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VerifyPresenter ViewModel) {
        // Bit 0x8 passes the focus-listener mask 0x2008, the model mask 0x3ff9 and the loading
        // mask 0x200c. So the next bind re-reads focus listeners, form data and the loading flag
        // from the new presenter, and a null presenter leaves them null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the slots used with updateRegistration: 0 for the form data, 2 for the
        // loading flag, 1 for the toolbar. Returning true asks for a rebind; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoginState((PersonInfoFormModel) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one form-model property id into one dirty bit, so the next pass redoes only the
     * matching work. For example, property 66 sets 0x200. That bit is only in the masks 0x3ffd,
     * 0x3ff9 and 0x2209, so only the birthdate error color and visibility are refreshed. Ids not
     * listed return false and cause no rebind.
     */
    private boolean onChangeVmLoginState(PersonInfoFormModel VmLoginState, int fieldId) {
        // Id 0 sets 0x1, which every model mask includes (0x2009, 0x2409, 0x2209, 0x3009, ...). So
        // a whole-object change re-reads all values, errors and visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Toolbar changes set 0x2, which no mask in executeBindings includes, because 0x3ffd leaves it
     * out. They lead only to executeBindingsOn(toolbar) at the end of the pass.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 passes 0x3ffd and 0x200c but not 0x3ff9. So a loading toggle refreshes only
     * progressContainer and never re-reads the form model.
     */
    private boolean onChangeVmEnabled(ObservableBoolean VmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears the shared field under the lock. A change that lands while
        // views are being updated then sets fresh bits and triggers another pass, instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass works with the same presenter even if setViewModel
        // runs meanwhile.
        VerifyPresenter vmViewModel = viewModel;
        java.lang.Integer vmLoginStateLaserCodeError = null;
        java.lang.Integer vmLoginStateMotherNameError = null;
        java.lang.String vmLoginStateMotherName = null;
        java.lang.String vmLoginStateMiddleName = null;
        java.lang.String vmLoginStateFirstName = null;
        java.lang.String vmLoginStateBirthday = null;
        java.lang.String vmLoginStateBirthYear = null;
        java.lang.String vmLoginStateLaserCodePart1 = null;
        java.lang.String vmLoginStateLaserCodePart2 = null;
        java.lang.String vmLoginStateLaserCodePart3 = null;
        java.lang.String vmLoginStateLaserCode = null;
        java.lang.Integer vmLoginStateFatherNameError = null;
        java.lang.String vmLoginStatePrefix = null;
        java.lang.Integer vmLoginStateLastNameError = null;
        java.lang.Integer vmLoginStateMiddleNameError = null;
        java.lang.Integer vmLoginStateFirstNameError = null;
        java.lang.Integer vmLoginStateCitizenIdError = null;
        java.lang.String vmLoginStateBirthMonth = null;
        java.lang.String vmLoginStateCitizenId = null;
        java.lang.String vmLoginStateLastName = null;
        java.lang.String vmLoginStateFatherName = null;
        android.view.View.OnFocusChangeListener vmCitizenIdFocusListener = null;
        android.view.View.OnFocusChangeListener vmFatherNameFocusListener = null;
        android.view.View.OnFocusChangeListener vmFirstNameFocusListener = null;
        android.view.View.OnFocusChangeListener vmLastNameFocusListener = null;
        android.view.View.OnFocusChangeListener vmMiddleNameFocusListener = null;
        android.view.View.OnFocusChangeListener vmMotherNameFocusListener = null;
        boolean vmLoginStateLaserCodeErrorJavaLangObjectNull = false;
        int vmLoginErrorColorTitleText = 0;
        int vmLoginErrorColorErrorText = 0;
        int vmLoginStateBirthdateErrorViewGONEViewVISIBLE = 0;
        int vmLoginStateLaserCodeErrorViewGONEViewVISIBLE = 0;
        int vmLoginStateLaserCodeViewGONEViewVISIBLE = 0;
        int vmLoginStateMotherNameViewGONEViewVISIBLE = 0;
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String vmLoginStateLaserCodeErrorText = null;

        // 0x3ffd is every bit below 0x4000 except the toolbar bit. This block computes values
        // whenever anything other than the toolbar changed.
        if ((dirtyFlags & 0x3ffdL) != 0) {

            // Focus listeners depend only on the presenter, so they are fetched on a presenter
            // change or a full rebind. With a null presenter they stay null.
            if ((dirtyFlags & 0x2008L) != 0 && vmViewModel != null) {
                vmFirstNameFocusListener = vmViewModel.getPhoneFocusListener();
                vmMiddleNameFocusListener = vmViewModel.getSurnameFocusListener();
                vmLastNameFocusListener = vmViewModel.getNameFocusListener();
                vmMotherNameFocusListener = vmViewModel.getBirthFocusListener();
                vmCitizenIdFocusListener = vmViewModel.getDayFocusListener();
                vmFatherNameFocusListener = vmViewModel.getEmailFocusListener();
            }

            // 0x3ff9 leaves out the toolbar and loading bits. All form-model reading happens
            // inside this block.
            if ((dirtyFlags & 0x3ff9L) != 0) {
                PersonInfoFormModel vmLoginState = null;
                if (vmViewModel != null) {
                    vmLoginState = vmViewModel.getFormData();
                }

                // Moves the observer in slot 0 onto the current form data object, so its property
                // changes reach onChangeVmLoginState. Passing null, when the presenter or its data
                // is missing, stops observing the previous object.
                updateRegistration(0, vmLoginState);

                // Values are re-read only for a full rebind, a presenter change or a whole-object
                // change (0x1). A single-property bit such as 0x10 does not pass 0x2009, so text
                // boxes and spinners are not refreshed by it.
                if ((dirtyFlags & 0x2009L) != 0) {

                    if (vmLoginState != null) {
                        vmLoginStateLaserCodePart3 = vmLoginState.getLaserCodePart3();
                        vmLoginStateBirthMonth = vmLoginState.getBirthMonth();
                        vmLoginStateMotherName = vmLoginState.getMotherName();
                        vmLoginStateCitizenId = vmLoginState.getCitizenId();
                        vmLoginStateMiddleName = vmLoginState.getMiddleName();
                        vmLoginStateLastName = vmLoginState.getLastName();
                        vmLoginStateFirstName = vmLoginState.getFirstName();
                        vmLoginStateBirthday = vmLoginState.getBirthDay();
                        vmLoginStateBirthYear = vmLoginState.getBirthYear();
                        vmLoginStateFatherName = vmLoginState.getFatherName();
                        vmLoginStateLaserCodePart1 = vmLoginState.getLaserCodePart1();
                        vmLoginStateLaserCodePart2 = vmLoginState.getLaserCodePart2();
                        vmLoginStateLaserCode = vmLoginState.getLaserCode();
                    }

                    // TextUtils.isEmpty is true for both null and "". A missing model therefore
                    // hides the same sections as an empty value.
                    boolean vmLoginStateMotherNameEmpty = TextUtils.isEmpty(vmLoginStateMotherName);
                    boolean vmLoginStateLaserCodeEmpty = TextUtils.isEmpty(vmLoginStateLaserCode);
                    if ((dirtyFlags & 0x2009L) != 0) {
                        dirtyFlags |= vmLoginStateMotherNameEmpty ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0x2009L) != 0) {
                        dirtyFlags |= vmLoginStateLaserCodeEmpty ? 0x20000000L : 0x10000000L;
                    }

                    // 8 and 0 are View.GONE and View.VISIBLE. For example, with motherName null
                    // the value is 8, and middleNameLayout and phoneLayout are hidden.
                    vmLoginStateMotherNameViewGONEViewVISIBLE = (vmLoginStateMotherNameEmpty) ? (8) : (0);
                    vmLoginStateLaserCodeViewGONEViewVISIBLE = (vmLoginStateLaserCodeEmpty) ? (8) : (0);
                }

                // Reached on property 19 (0x400) or on any shared model bit. The error is an
                // Integer string resource id, or null when there is no error.
                if ((dirtyFlags & 0x2409L) != 0) {

                    if (vmLoginState != null) {
                        vmLoginStateLaserCodeError = vmLoginState.getLaserCodeError();
                    }

                    // A null error id means no error. In that case titleText is hidden and given
                    // empty_string, and errorText uses textColorPrimary; a non-null id shows
                    // titleText and paints errorText in errorColor.
                    vmLoginStateLaserCodeErrorJavaLangObjectNull = (vmLoginStateLaserCodeError) == (null);

                    if ((dirtyFlags & 0x2409L) != 0) {
                        if (vmLoginStateLaserCodeErrorJavaLangObjectNull) {
                                dirtyFlags |= 0x200000L | 0x2000000L | 0x8000000L;
                        }
                        else {
                                // Among these bits, 0x4000000 is the one read later. It causes the
                                // message to be loaded from the error's string resource.
                                dirtyFlags |= 0x100000L | 0x1000000L | 0x4000000L;
                        }
                    }

                    vmLoginStateLaserCodeErrorViewGONEViewVISIBLE = (vmLoginStateLaserCodeErrorJavaLangObjectNull) ? (8) : (0);
                    vmLoginErrorColorErrorText = (vmLoginStateLaserCodeErrorJavaLangObjectNull)
                            ? (getColorFromResource(this.errorText, R.color.textColorPrimary))
                            : (getColorFromResource(this.errorText, R.color.errorColor));
                }

                if ((dirtyFlags & 0x2209L) != 0) {
                    // Only whether the birthdate error is null matters; its value is not kept or
                    // shown as text.
                    boolean vmLoginStateBirthdateErrorJavaLangObjectNull =
                            (vmLoginState != null ? vmLoginState.getBirthdateError() : null) == null;

                    if ((dirtyFlags & 0x2209L) != 0) {
                        if (vmLoginStateBirthdateErrorJavaLangObjectNull) {
                                dirtyFlags |= 0x80000L | 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L | 0x400000L;
                        }
                    }

                    vmLoginStateBirthdateErrorViewGONEViewVISIBLE = (vmLoginStateBirthdateErrorJavaLangObjectNull) ? (8) : (0);
                    // mboundView11 takes errorColor while a birthdate error exists and
                    // textColorPrimary otherwise, resolved against that view.
                    vmLoginErrorColorTitleText = (vmLoginStateBirthdateErrorJavaLangObjectNull)
                            ? (getColorFromResource(this.mboundView11, R.color.textColorPrimary))
                            : (getColorFromResource(this.mboundView11, R.color.errorColor));
                }

                // Each error or prefix getter runs only when its own property bit or a shared bit
                // is set. For example, property 12 sets 0x1000, which passes only 0x3009 among
                // these, so only the father name error is read.
                if ((dirtyFlags & 0x2809L) != 0 && vmLoginState != null) {
                    vmLoginStateMotherNameError = vmLoginState.getMotherNameError();
                }
                if ((dirtyFlags & 0x3009L) != 0 && vmLoginState != null) {
                    vmLoginStateFatherNameError = vmLoginState.getFatherNameError();
                }
                if ((dirtyFlags & 0x2019L) != 0 && vmLoginState != null) {
                    vmLoginStatePrefix = vmLoginState.getPrefix();
                }
                if ((dirtyFlags & 0x2089L) != 0 && vmLoginState != null) {
                    vmLoginStateLastNameError = vmLoginState.getLastNameError();
                }
                if ((dirtyFlags & 0x2049L) != 0 && vmLoginState != null) {
                    vmLoginStateMiddleNameError = vmLoginState.getMiddleNameError();
                }
                if ((dirtyFlags & 0x2029L) != 0 && vmLoginState != null) {
                    vmLoginStateFirstNameError = vmLoginState.getFirstNameError();
                }
                if ((dirtyFlags & 0x2109L) != 0 && vmLoginState != null) {
                    vmLoginStateCitizenIdError = vmLoginState.getCitizenIdError();
                }
            }

            // 0x200c covers a loading-flag change, a presenter change or a full rebind.
            if ((dirtyFlags & 0x200cL) != 0) {
                ObservableBoolean vmEnabled = null;
                if (vmViewModel != null) {
                    vmEnabled = vmViewModel.getLoading();
                }

                // Slot 2 observes the presenter's loading flag, so its toggles come back through
                // onChangeVmEnabled as bit 0x4.
                updateRegistration(2, vmEnabled);

                // With no presenter or no flag, loading counts as false, and the progress
                // container ends up hidden.
                boolean vmIsLoading = false;
                if (vmEnabled != null) {
                    vmIsLoading = vmEnabled.get();
                }

                if ((dirtyFlags & 0x200cL) != 0) {
                    if (vmIsLoading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // The mapping is the reverse of the error cases: visible (0) while loading, gone
                // (8) otherwise.
                vmIsLoadingViewVISIBLEViewGONE = (vmIsLoading) ? (0) : (8);
            }
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            // 0x4000000 is set only when the error id is non-null, so unboxing here always gets a
            // real resource id.
            vmLoginStateLaserCodeErrorText = getRoot().getContext().getString(safeUnbox(vmLoginStateLaserCodeError));
        }
        // When the error block ran and found no error, the text becomes empty_string. Outside that
        // block the text is reset to null, but titleText is not updated in that case anyway.
        if ((dirtyFlags & 0x2409L) != 0) {
            if (vmLoginStateLaserCodeErrorJavaLangObjectNull) {
                vmLoginStateLaserCodeErrorText = titleText.getResources().getString(R.string.empty_string);
            }
        }
        else {
            vmLoginStateLaserCodeErrorText = null;
        }
        // Runs once per full rebind. It sets the submit listener, the nine text watchers and the
        // underlined back_to_login text, none of which depend on which presenter is set.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.submitButton.setOnClickListener(loginClickListener);
            // The three nulls leave the before, on and after text callbacks unset. Only the
            // InverseBindingListener runs after each edit.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.middleNameInput, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.birthDayInput, null, null, null, addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.birthMonthInput, null, null, null, cityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.birthYearInput, null, null, null, stateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, zipWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, countryWatcher);
            TextViewBindingAdapter.setTextWatcher(this.citizenIdInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setText(this.statusText,
                    CommonUtils.underline(this.statusText.getResources().getString(R.string.back_to_login)));
            this.statusText.setOnClickListener(backClickListener);
        }
        // Pushes model values into views. TextViewBindingAdapter.setText leaves a view alone when
        // its text already matches, so a value just written back by a watcher is not pushed again.
        if ((dirtyFlags & 0x2009L) != 0) {
            // Spinners get their selection and their watcher in one call. Here titleSpinner shows
            // birthDay and reports changes through usernameWatcher.
            ViewUtils.setSpinnerSelection(this.titleSpinner, vmLoginStateBirthday, usernameWatcher);
            TextViewBindingAdapter.setText(this.firstNameInput, vmLoginStateCitizenId);
            TextViewBindingAdapter.setText(this.middleNameInput, vmLoginStateFatherName);
            TextViewBindingAdapter.setText(this.lastNameInput, vmLoginStateFirstName);
            TextViewBindingAdapter.setText(this.birthDayInput, vmLoginStateLaserCodePart1);
            TextViewBindingAdapter.setText(this.birthMonthInput, vmLoginStateLaserCodePart2);
            TextViewBindingAdapter.setText(this.birthYearInput, vmLoginStateLaserCodePart3);
            TextViewBindingAdapter.setText(this.phoneInput, vmLoginStateLastName);
            TextViewBindingAdapter.setText(this.emailInput, vmLoginStateMiddleName);
            TextViewBindingAdapter.setText(this.citizenIdInput, vmLoginStateMotherName);
            // containerLayout and layoutContact both follow whether the combined laser code from
            // getLaserCode is empty, not the three parts.
            this.containerLayout.setVisibility(vmLoginStateLaserCodeViewGONEViewVISIBLE);
            this.layoutContact.setVisibility(vmLoginStateLaserCodeViewGONEViewVISIBLE);
            ViewUtils.setSpinnerSelection(this.genderSpinner, vmLoginStateBirthMonth, dobWatcher);
            this.middleNameLayout.setVisibility(vmLoginStateMotherNameViewGONEViewVISIBLE);
            this.phoneLayout.setVisibility(vmLoginStateMotherNameViewGONEViewVISIBLE);
            ViewUtils.setSpinnerSelection(this.provinceSpinner, vmLoginStateBirthYear, ssnWatcher);
        }
        // Each input gets one presenter focus listener. For example, firstNameInput gets the one
        // from getDayFocusListener and lastNameInput the one from getPhoneFocusListener.
        if ((dirtyFlags & 0x2008L) != 0) {
            ViewUtils.setFocusListenerIfAbsent(this.firstNameInput, vmCitizenIdFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.middleNameInput, vmFatherNameFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.lastNameInput, vmFirstNameFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.phoneInput, vmLastNameFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.emailInput, vmMiddleNameFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.citizenIdInput, vmMotherNameFocusListener);
        }
        if ((dirtyFlags & 0x2209L) != 0) {
            this.mboundView11.setTextColor(vmLoginErrorColorTitleText);
            // mboundView15 uses the birthdate error visibility: gone when there is no error.
            this.mboundView15.setVisibility(vmLoginStateBirthdateErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2409L) != 0) {
            this.errorText.setTextColor(vmLoginErrorColorErrorText);
            // The laser code error message appears in titleText, while errorText only changes
            // color.
            TextViewBindingAdapter.setText(this.titleText, vmLoginStateLaserCodeErrorText);
            this.titleText.setVisibility(vmLoginStateLaserCodeErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200cL) != 0) {
            // Visible only while the presenter's loading flag is true.
            this.progressContainer.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2109L) != 0) {
            // Error ids go to the text input layouts. firstNameLayout shows the citizen id error,
            // and when there is no error or no model, null is passed through.
            ViewUtils.showInputError(this.firstNameLayout, vmLoginStateCitizenIdError);
        }
        if ((dirtyFlags & 0x3009L) != 0) {
            // middleNameLayout shows the father name error, refreshed by property 12 (0x1000).
            ViewUtils.showInputError(this.middleNameLayout, vmLoginStateFatherNameError);
        }
        if ((dirtyFlags & 0x2089L) != 0) {
            // lastNameLayout shows the last name error, refreshed by property 20 (0x80).
            ViewUtils.showInputError(this.lastNameLayout, vmLoginStateLastNameError);
        }
        if ((dirtyFlags & 0x2049L) != 0) {
            // birthLayout shows the middle name error, refreshed by property 24 (0x40).
            ViewUtils.showInputError(this.birthLayout, vmLoginStateMiddleNameError);
        }
        if ((dirtyFlags & 0x2809L) != 0) {
            // phoneLayout shows the mother name error, refreshed by property 27 (0x800).
            ViewUtils.showInputError(this.phoneLayout, vmLoginStateMotherNameError);
        }
        if ((dirtyFlags & 0x2029L) != 0) {
            // emailLayout shows the first name error, refreshed by property 28 (0x20).
            ViewUtils.showInputError(this.emailLayout, vmLoginStateFirstNameError);
        }
        if ((dirtyFlags & 0x2019L) != 0) {
            // subtitleText shows the prefix, refreshed by property 11 (0x10).
            TextViewBindingAdapter.setText(this.subtitleText, vmLoginStatePrefix);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass, including
        // passes caused only by bit 0x2.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void dispatchClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                VerifyPresenter vmViewModel = viewModel;
                boolean vmViewModelJavaLangObjectNull = false;

                vmViewModelJavaLangObjectNull = (vmViewModel) != (null);
                if (vmViewModelJavaLangObjectNull) {

                    // Only the presenter is told about the submit; no form values are passed,
                    // because the watchers have already copied them into the model.
                    vmViewModel.onSubmitClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                VerifyPresenter vmViewModel = viewModel;
                boolean vmViewModelJavaLangObjectNull = false;

                vmViewModelJavaLangObjectNull = (vmViewModel) != (null);
                if (vmViewModelJavaLangObjectNull) {

                    // The status text's click goes to the presenter's onVerifyCitizenClicked.
                    vmViewModel.onVerifyCitizenClicked();
                }
                break;
            }
        }
    }
}
