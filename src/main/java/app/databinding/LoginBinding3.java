/*
 * Keeps a form screen's views and the RetryForm held by a RetryPresenter in step in both
 * directions. Edits in the seven text inputs and three spinners flow back through the inverse
 * listeners into RetryForm setters. Form, loading-flag, view-model and toolbar changes are
 * recorded as bits in mDirtyFlags by the change handlers and by setViewModel. executeBindings
 * takes and clears those bits under the object lock, reads only the values the set bits cover, and
 * pushes text, spinner selections, errors, colors and visibilities to the views before binding the
 * included toolbar. Clicks on the submit button and the underlined helper text reach dispatchClick
 * through ClickRelay and call the presenter.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.listener.ClickRelay;
import forgetlasercode.RetryForm;
import forgetlasercode.RetryPresenter;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import app.util.CommonUtils;
import app.util.ViewUtils;

/**
 * Binds the layout's widgets to a RetryPresenter and its RetryForm. Dirty bits: 0x1
 * whole form, 0x2 toolbar, 0x4 loading flag, 0x8 view model, 0x10 to 0x200 single form error
 * properties, 0x400 full invalidate. Bits above 0x400 only record which branch a visibility or
 * color choice took during one executeBindings call.
 */
public class LoginBinding3 extends ProfileFormBinding2 implements ClickRelay.ClickHandler {

    /**
     * Tells mapBindings which slot of the bindings array receives the included toolbar's own
     * binding instead of a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no tag of their own to their slots in the bindings array, so
     * mapBindings can still find those views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array, which must match the count passed to mapBindings
        // in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The layout at index 0 includes my_toolbar, whose binding is stored in slot 24 and later
        // cast to ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {24},
            new int[] {th.or.galrilix.bhr.R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 25 and 26 are found by id, and they are the two highest indices that mapBindings
        // fills in the 27-slot array.
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.spinner, 25);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.layout_contact, 26);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView headerText;
    private final android.widget.LinearLayout contactLayout;
    private final androidx.appcompat.widget.AppCompatTextView messageText;
    private final androidx.appcompat.widget.AppCompatTextView labelText;
    private final androidx.appcompat.widget.AppCompatTextView hintText;
    /**
     * Looked up from slot 15, the same slot that is handed to the superclass as its text view.
     */
    private final androidx.appcompat.widget.AppCompatTextView laserCodeErrorText;
    // listeners
    private final android.view.View.OnClickListener primaryClickListener;
    /**
     * Both click listeners are ClickRelay instances built in the constructor; they differ only by
     * the id they pass to dispatchClick.
     */
    private final android.view.View.OnClickListener backToLoginClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener usernameWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Runs on each text change of firstNameInput and writes the text to citizenId.
            // executeBindings pushes citizenId back into the same view, so the two directions use
            // the same pairing.
            String lastName = TextViewBindingAdapter.getTextString(firstNameInput);
            RetryPresenter viewModel = LoginBinding3.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // With no view model, or a view model whose form is null, the edit is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RetryForm form = viewModel.getForm();
                boolean formJavaLangObjectNull = false;
                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {
                    form.setCitizenId(lastName);
                }
            }
        }
    };
    /**
     * Writes middleNameInput's text to lastName, the field executeBindings shows in
     * middleNameInput, so each text view is paired with the form field it displays.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            String birthDay = TextViewBindingAdapter.getTextString(middleNameInput);
            RetryPresenter viewModel = LoginBinding3.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RetryForm form = viewModel.getForm();
                boolean formJavaLangObjectNull = false;
                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {
                    form.setLastName(birthDay);
                }
            }
        }
    };
    /**
     * Writes lastNameInput's text to middleName, the same field that executeBindings pushes into
     * lastNameInput and that decides whether inputLayoutThree is shown.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            String middleName = TextViewBindingAdapter.getTextString(lastNameInput);
            RetryPresenter viewModel = LoginBinding3.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RetryForm form = viewModel.getForm();
                boolean formJavaLangObjectNull = false;
                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {
                    form.setMiddleName(middleName);
                }
            }
        }
    };
    /**
     * Writes phoneInput's text to firstName, the form field executeBindings shows in phoneInput.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            String firstName = TextViewBindingAdapter.getTextString(phoneInput);
            RetryPresenter viewModel = LoginBinding3.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RetryForm form = viewModel.getForm();
                boolean formJavaLangObjectNull = false;
                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {
                    form.setFirstName(firstName);
                }
            }
        }
    };
    /**
     * Writes emailInput's text to the first laser code part, which executeBindings shows in
     * emailInput.
     */
    private InverseBindingListener surnameWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            String surname = TextViewBindingAdapter.getTextString(emailInput);
            RetryPresenter viewModel = LoginBinding3.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RetryForm form = viewModel.getForm();
                boolean formJavaLangObjectNull = false;
                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {
                    form.setLaserCodePart1(surname);
                }
            }
        }
    };
    /**
     * Writes idCardInput's text to the second laser code part, the value executeBindings shows in
     * idCardInput.
     */
    private InverseBindingListener idCardWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            String idCard = TextViewBindingAdapter.getTextString(idCardInput);
            RetryPresenter viewModel = LoginBinding3.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RetryForm form = viewModel.getForm();
                boolean formJavaLangObjectNull = false;
                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {
                    form.setLaserCodePart2(idCard);
                }
            }
        }
    };
    /**
     * Writes birthDateInput's text to the third laser code part, which executeBindings pushes back
     * into birthDateInput.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            String address = TextViewBindingAdapter.getTextString(birthDateInput);
            RetryPresenter viewModel = LoginBinding3.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RetryForm form = viewModel.getForm();
                boolean formJavaLangObjectNull = false;
                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {
                    form.setLaserCodePart3(address);
                }
            }
        }
    };
    /**
     * The three spinner watchers read the selected item text instead of edit text. They are passed
     * to ViewUtils.setSpinnerSelection when values are pushed into the spinners.
     */
    private InverseBindingListener birthDateWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Stores the text of spinnerTwo's current selection as the birth day. Like the other
            // watchers it does nothing while the view model or its form is null.
            String birthDate = ViewUtils.getSelectedText(spinnerTwo);
            RetryPresenter viewModel = LoginBinding3.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RetryForm form = viewModel.getForm();
                boolean formJavaLangObjectNull = false;
                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {
                    form.setBirthDay(birthDate);
                }
            }
        }
    };
    /**
     * Stores spinnerThree's selected text as the birth month; handed to
     * ViewUtils.setSpinnerSelection together with the month value in executeBindings.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            String email = ViewUtils.getSelectedText(spinnerThree);
            RetryPresenter viewModel = LoginBinding3.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RetryForm form = viewModel.getForm();
                boolean formJavaLangObjectNull = false;
                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {
                    form.setBirthMonth(email);
                }
            }
        }
    };
    /**
     * Stores spinnerFour's selected text as the birth year; paired with the year value pushed by
     * executeBindings.
     */
    private InverseBindingListener zipCodeWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            String zipCode = ViewUtils.getSelectedText(spinnerFour);
            RetryPresenter viewModel = LoginBinding3.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                RetryForm form = viewModel.getForm();
                boolean formJavaLangObjectNull = false;
                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {
                    form.setBirthYear(zipCode);
                }
            }
        }
    };

    /**
     * Inflated root views enter here: mapBindings walks the tree and fills a 27-slot array with
     * the tagged views, the id-only views and the toolbar binding.
     */
    public LoginBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LoginBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches: the form (0), the toolbar
        // (1) and the loading flag (2), the same numbers onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (ClearableEditText) bindings[3]
            , (ClearableEditText) bindings[9]
            , (ClearableEditText) bindings[7]
            , (ClearableEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (ToolbarBinding) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[25]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the tags no longer
        // hold binding markers.
        this.submitButton.setTag(null);
        this.firstNameInput.setTag(null);
        this.middleNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.idCardInput.setTag(null);
        this.birthDateInput.setTag(null);
        // Ties the included toolbar binding to this one, which is why invalidateAll,
        // hasPendingBindings and executeBindings also forward to toolbarInclude.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.headerText.setTag(null);
        this.contactLayout = (android.widget.LinearLayout) bindings[10];
        this.contactLayout.setTag(null);
        this.messageText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.messageText.setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.labelText.setTag(null);
        this.hintText = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.hintText.setTag(null);
        this.laserCodeErrorText = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.frameLayout.setTag(null);
        this.spinnerTwo.setTag(null);
        this.spinnerThree.setTag(null);
        this.spinnerFour.setTag(null);
        this.inputLayoutOne.setTag(null);
        this.labelText.setTag(null);
        this.inputLayoutTwo.setTag(null);
        this.inputLayoutThree.setTag(null);
        this.inputLayoutFour.setTag(null);
        this.helperText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        primaryClickListener = new ClickRelay(this, 1);
        backToLoginClickListener = new ClickRelay(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x400, so the first
        // executeBindings takes every branch, including the one-time listener setup.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it in, which drops any pending single bits; 0x400 is part
     * of every mask in executeBindings, so nothing is skipped. The toolbar is invalidated too,
     * because its bindings are run from executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1024L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set here or the included toolbar has its own
     * pending bindings. The lock covers only the read of mDirtyFlags.
     */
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

    /**
     * Called when a watched observable changes. Slot 0 is the form registered in executeBindings,
     * slot 2 the loading flag, and slot 1 the toolbar. A true result means a bit was set and a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginState((RetryForm) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 marks the whole form (0x1). Each other handled id marks one error bit, which
     * executeBindings uses to refresh a single view. For example, fieldId 28 sets 0x20, which
     * reaches only the 0x429 block and inputLayoutFour's error. An unknown id returns false and
     * schedules nothing.
     */
    private boolean onChangeLoginState(RetryForm LoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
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
        else if (fieldId == 19) {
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
        return false;
    }
    /**
     * Only fieldId 0 marks the toolbar bit 0x2. No mask in executeBindings includes 0x2, so such a
     * change just runs the pass that ends by binding the toolbar.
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
     * Marks 0x4, which only the 0x40c block reads, so a loading change updates frameLayout's
     * visibility and nothing else.
     */
    private boolean onChangeObservable(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 26 is accepted and goes to setViewModel. Any other id returns false and
     * leaves this binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((RetryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marking 0x8 refreshes everything that depends on the view model, because every mask in
     * executeBindings except 0x7fd's toolbar gap includes 0x8. It then notifies observers of
     * property 26 and schedules a rebind.
     */
    @Override
    public void setViewModel(RetryPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Each block runs only when the dirty bits overlap its mask, so a single-field change touches
     * few views. For example, with only 0x4 set: 0x7fd matches, 0x408 and 0x7f9 miss, and 0x40c
     * matches, so only the loading flag is read and only frameLayout is updated.
     */
    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives while the views are
        // being set marks new bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RetryPresenter viewModel = this.viewModel;
        Integer laserCodeError = null;
        boolean laserCodeErrorMissing = false;
        Integer firstNameError = null;
        Integer middleNameError = null;
        Integer citizenIdError = null;
        Integer lastNameError = null;
        String citizenId = null;
        String lastName = null;
        String middleName = null;
        String firstName = null;
        String laserCodePart1 = null;
        String laserCodePart2 = null;
        String laserCodePart3 = null;
        String birthDay = null;
        String birthMonth = null;
        String birthYear = null;
        String message = null;
        String laserCodeErrorString = null;
        int contactLayoutVisibleGone = 0;
        int middleNameLayoutVisibleGone = 0;
        int laserCodeErrorTextViewAndroidVisibilityVisibleGone = 0;
        int hintTextViewAndroidVisibilityVisibleGone = 0;
        int loadingLayoutVisibleGone1 = 0;
        int messageTextViewandroidTextColor = 0;
        int labelTextViewandroidTextColor = 0;
        View.OnFocusChangeListener citizenIdFocusListener = null;
        View.OnFocusChangeListener lastNameFocusListener = null;
        View.OnFocusChangeListener middleNameFocusListener = null;
        View.OnFocusChangeListener firstNameFocusListener = null;

        // 0x7fd covers every input bit except the toolbar's 0x2, so a toolbar-only change skips
        // straight to the final executeBindingsOn.
        if (((dirtyFlags & 0x7fdL) != 0)) {
            // Focus listeners come from the view model and are refreshed only when it is replaced
            // or after a full invalidate, never on form changes.
            if (((dirtyFlags & 0x408L) != 0) && viewModel != null) {
                lastNameFocusListener = viewModel.getLastNameFocusListener();
                firstNameFocusListener = viewModel.getFirstNameFocusListener();
                middleNameFocusListener = viewModel.getMiddleNameFocusListener();
                citizenIdFocusListener = viewModel.getCitizenIdFocusListener();
            }
            if (((dirtyFlags & 0x7f9L) != 0)) {
                RetryForm loginState = null;
                if (viewModel != null) {
                    loginState = viewModel.getForm();
                }
                // Moves observation of slot 0 to the current form each pass, so later changes of
                // that form come back as onChangeLoginState calls.
                updateRegistration(0, loginState);
                if (((dirtyFlags & 0x429L) != 0) && loginState != null) {
                    firstNameError = loginState.getFirstNameError();
                }
                // All plain values are read together when the whole form, the view model or a full
                // invalidate is dirty. When the form is null they stay null and the views get null
                // text.
                if (((dirtyFlags & 0x409L) != 0)) {
                    String contactText = null;
                    if (loginState != null) {
                        laserCodePart1 = loginState.getLaserCodePart1();
                        contactText = loginState.getMessage();
                        lastName = loginState.getLastName();
                        birthDay = loginState.getBirthDay();
                        birthYear = loginState.getBirthYear();
                        birthMonth = loginState.getBirthMonth();
                        laserCodePart3 = loginState.getLaserCodePart3();
                        message = loginState.getMessage();
                        middleName = loginState.getMiddleName();
                        firstName = loginState.getFirstName();
                        laserCodePart2 = loginState.getLaserCodePart2();
                        citizenId = loginState.getCitizenId();
                    }
                    // Both contactText and message read getMessage. An empty or null message hides
                    // contactLayout, and an empty middle name hides inputLayoutThree.
                    boolean contactTextEmpty = TextUtils.isEmpty(contactText);
                    boolean middleNameEmpty = TextUtils.isEmpty(middleName);
                    if((dirtyFlags & 0x409L) != 0) {
                        dirtyFlags |= contactTextEmpty ? 0x40000L : 0x20000L;
                    }
                    if((dirtyFlags & 0x409L) != 0) {
                        dirtyFlags |= middleNameEmpty ? 0x10000L : 0x8000L;
                    }
                    contactLayoutVisibleGone = contactTextEmpty ? View.GONE : View.VISIBLE;
                    middleNameLayoutVisibleGone = middleNameEmpty ? View.GONE : View.VISIBLE;
                }
                if (((dirtyFlags & 0x449L) != 0) && loginState != null) {
                    middleNameError = loginState.getMiddleNameError();
                }
                if (((dirtyFlags & 0x419L) != 0) && loginState != null) {
                    citizenIdError = loginState.getCitizenIdError();
                }
                if (((dirtyFlags & 0x489L) != 0) && loginState != null) {
                    lastNameError = loginState.getLastNameError();
                }
                if (((dirtyFlags & 0x609L) != 0)) {
                    // Only null versus non-null matters here. A null form counts as no birth date
                    // error, giving primary text color and a hidden hintText.
                    boolean birthDateErrorMissing = (loginState != null ? loginState.getBirthDateError() : null) == null;
                    if((dirtyFlags & 0x609L) != 0) {
                        if(birthDateErrorMissing) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // With no error, labelText gets textColorPrimary and hintText is GONE. With an
                    // error, labelText turns errorColor and hintText is VISIBLE.
                    labelTextViewandroidTextColor = birthDateErrorMissing?(ViewDataBinding.getColorFromResource(this.labelText, th.or.galrilix.bhr.R.color.textColorPrimary)):(ViewDataBinding.getColorFromResource(this.labelText, th.or.galrilix.bhr.R.color.errorColor));
                    hintTextViewAndroidVisibilityVisibleGone = birthDateErrorMissing ? View.GONE : View.VISIBLE;
                }
                if (((dirtyFlags & 0x509L) != 0)) {
                    if (loginState != null) {
                        laserCodeError = loginState.getLaserCodeError();
                    }
                    // laserCodeErrorMissing is also read after this block to choose the
                    // empty-string text, so it must be set here before that check.
                    laserCodeErrorMissing = laserCodeError == null;
                    if((dirtyFlags & 0x509L) != 0) {
                        if(laserCodeErrorMissing) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                // 0x2000000 is the one branch bit read again later: it asks for
                                // the error message to be loaded from the resource id held in
                                // laserCodeError.
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // A missing error hides laserCodeErrorText and leaves messageText in
                    // textColorPrimary; any error shows the text and colors messageText with
                    // errorColor.
                    laserCodeErrorTextViewAndroidVisibilityVisibleGone = laserCodeErrorMissing ? View.GONE : View.VISIBLE;
                    messageTextViewandroidTextColor = laserCodeErrorMissing?(ViewDataBinding.getColorFromResource(this.messageText, th.or.galrilix.bhr.R.color.textColorPrimary)):(ViewDataBinding.getColorFromResource(this.messageText, th.or.galrilix.bhr.R.color.errorColor));
                }
            }
            if (((dirtyFlags & 0x40cL) != 0)) {
                ObservableBoolean loading = null;
                if (viewModel != null) {
                    // A null view model or null flag counts as not loading, which hides
                    // frameLayout.
                    loading = viewModel.getLoading();
                }
                updateRegistration(2, loading);
                boolean loading1 = false;
                if (loading != null) {
                    loading1 = loading.get();
                }
                if((dirtyFlags & 0x40cL) != 0) {
                    dirtyFlags |= loading1 ? 0x1000L : 0x800L;
                }
                // Opposite of the other visibility choices here: true shows frameLayout and false
                // hides it.
                loadingLayoutVisibleGone1 = loading1 ? View.VISIBLE : View.GONE;
            }
        }
        // the error text comes from the error resource id, or is blank when there is no error
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Uses the Integer error as a string resource id. This path is reached only when the
            // error was non-null, since 0x2000000 is set only in that branch.
            laserCodeErrorString = getRoot().getContext().getString(ViewDataBinding.safeUnbox(laserCodeError));
        }
        // A pass that matched 0x509 ends with the loaded message or the empty string. Any other
        // pass sets null, but laserCodeErrorText is only updated under the same 0x509 mask, so
        // that null is never shown.
        if (((dirtyFlags & 0x509L) != 0)) {
            if (laserCodeErrorMissing) {
                laserCodeErrorString = this.labelText.getResources().getString(th.or.galrilix.bhr.R.string.empty_string);
            }
        }
        else {
            laserCodeErrorString = null;
        }
        // 0x400 is only set by invalidateAll(), so listeners and static text are bound once
        if ((dirtyFlags & 0x400L) != 0) {
            // Text watchers, the submit and helper click listeners, and the underlined
            // back_to_login text are attached only here, so later partial rebinds never attach
            // them a second time.
            this.submitButton.setOnClickListener(primaryClickListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, usernameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.middleNameInput, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, surnameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.idCardInput, null, null, null, idCardWatcher);
            TextViewBindingAdapter.setTextWatcher(this.birthDateInput, null, null, null, addressWatcher);
            TextViewBindingAdapter.setText(this.helperText, CommonUtils.underline(this.helperText.getResources().getString(th.or.galrilix.bhr.R.string.back_to_login)));
            this.helperText.setOnClickListener(backToLoginClickListener);
        }
        // Pushes form values into the views. Each input receives the same form field that its
        // inverse watcher writes, so typing and rebinding stay consistent.
        if ((dirtyFlags & 0x409L) != 0) {
                TextViewBindingAdapter.setText(this.firstNameInput, citizenId);
                TextViewBindingAdapter.setText(this.middleNameInput, lastName);
                TextViewBindingAdapter.setText(this.lastNameInput, middleName);
                TextViewBindingAdapter.setText(this.phoneInput, firstName);
                TextViewBindingAdapter.setText(this.emailInput, laserCodePart1);
                TextViewBindingAdapter.setText(this.idCardInput, laserCodePart2);
                TextViewBindingAdapter.setText(this.birthDateInput, laserCodePart3);
                TextViewBindingAdapter.setText(this.headerText, message);
                this.contactLayout.setVisibility(contactLayoutVisibleGone);
                // Each spinner gets its stored value together with its inverse watcher, so a later
                // user selection is written back to the form.
                ViewUtils.setSpinnerSelection(this.spinnerTwo, birthDay, birthDateWatcher);
                ViewUtils.setSpinnerSelection(this.spinnerThree, birthMonth, emailWatcher);
                ViewUtils.setSpinnerSelection(this.spinnerFour, birthYear, zipCodeWatcher);
                this.inputLayoutThree.setVisibility(middleNameLayoutVisibleGone);
        }
        // Runs on view model change or full invalidate, with null listeners when the view model is
        // null.
        if ((dirtyFlags & 0x408L) != 0) {
                ViewUtils.setFocusListenerIfAbsent(this.firstNameInput, citizenIdFocusListener);
                ViewUtils.setFocusListenerIfAbsent(this.middleNameInput, lastNameFocusListener);
                ViewUtils.setFocusListenerIfAbsent(this.lastNameInput, middleNameFocusListener);
                ViewUtils.setFocusListenerIfAbsent(this.phoneInput, firstNameFocusListener);
        }
        // Color, text and visibility for the laser code error are applied together, so they never
        // disagree within one pass.
        if (((dirtyFlags & 0x509L) != 0)) {
                this.messageText.setTextColor(messageTextViewandroidTextColor);
                TextViewBindingAdapter.setText(this.laserCodeErrorText, laserCodeErrorString);
                this.laserCodeErrorText.setVisibility(laserCodeErrorTextViewAndroidVisibilityVisibleGone);
        }
        if (((dirtyFlags & 0x609L) != 0)) {
                this.labelText.setTextColor(labelTextViewandroidTextColor);
                this.hintText.setVisibility(hintTextViewAndroidVisibilityVisibleGone);
        }
        // frameLayout is the only view touched by loading changes.
        if (((dirtyFlags & 0x40cL) != 0)) {
                this.frameLayout.setVisibility(loadingLayoutVisibleGone1);
        }
        // Each error goes to its own layout under its own bit, so a change to one error property
        // updates only that layout.
        if ((dirtyFlags & 0x419L) != 0) {
                ViewUtils.showInputError(this.inputLayoutOne, citizenIdError);
        }
        if ((dirtyFlags & 0x489L) != 0) {
                ViewUtils.showInputError(this.inputLayoutTwo, lastNameError);
        }
        if ((dirtyFlags & 0x449L) != 0) {
                ViewUtils.showInputError(this.inputLayoutThree, middleNameError);
        }
        if ((dirtyFlags & 0x429L) != 0) {
                ViewUtils.showInputError(this.inputLayoutFour, firstNameError);
        }
        // Runs last so the included toolbar binds its own pending changes in the same pass, even
        // when only the toolbar bit was set.
        executeBindingsOn(toolbarInclude);
    }
    // callback impls
    @Override
    public final void dispatchClick(int id, android.view.View view) {
        // Id 1 calls submit and id 2 calls onForgetPasswordClicked. Clicks arriving while no view
        // model is set are ignored, and an unknown id does nothing.
        boolean viewModelJavaLangObjectNull = false;
        switch(id) {
            case 1: {
                RetryPresenter viewModel = LoginBinding3.this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                return;
            }
            case 2: {
                RetryPresenter viewModel = LoginBinding3.this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onForgetPasswordClicked();
                }
                return;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
