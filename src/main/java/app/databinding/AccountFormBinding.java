/*
 * Binds a registration form layout to a RegisterPresenter and its PersonInfoFormModel in both
 * directions. Toward the views, setModel, invalidateAll and onFieldChange record what changed as
 * bits in dirtyFlags; executeBindings then reads and clears those bits and refreshes only the
 * views whose masks match. Toward the model, text watchers and spinner-selection hooks call the
 * InverseBindingListener fields, which write each edited value into the presenter's current form.
 * Clicks reach dispatchClick through ClickRelay instances and go on to the presenter, and the
 * included toolbar binding is executed at the end of every pass.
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

import app.personalinfo.PersonInfoFormModel;
import app.personalinfo.RegisterPresenter;
import app.util.CommonUtils;
import app.util.ViewUtils;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import ui.listener.ClickRelay;

/**
 * Data binding for the account form, bound to a {@link RegisterPresenter}.
 */
public class AccountFormBinding extends RegistrationFormBindingBase implements ClickRelay.ClickHandler {
    /**
     * Says where included layouts sit in the mapped view array; it is filled once in the static
     * block and passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to array slots for views that have an id but carry no binding tag; only slots
     * 30 and 31 are registered here.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        // The size 32 matches the 32 slots that mapBindings fills for the constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(32);
        // The root view (index 0) includes the toolbar layout, which is placed in slot 29; the
        // constructor casts that slot to ToolbarBinding.
        includedLayouts.setIncludes(0, new String[]{ "my_toolbar" }, new int[]{ 29 }, new int[]{ th.or.galrilix.bhr.R.layout.my_toolbar });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(th.or.galrilix.bhr.R.id.title_spinner, 30);
        viewsWithIds.put(th.or.galrilix.bhr.R.id.layout_contact, 31);
    }

    // Inverse bindings: push the edited view values back into the form model
    private InverseBindingListener idNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the first spinner's selected text and stores it with setBirthDay; it writes
            // nothing while there is no presenter or the presenter has no form.
            String value = ViewUtils.getSelectedText(AccountFormBinding.this.spinner);
            RegisterPresenter presenter = AccountFormBinding.this.model;
            if (presenter != null) {
                PersonInfoFormModel form = presenter.getForm();
                if (form != null) {
                    form.setBirthDay(value);
                }
            }
        }
    };
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the text of nameEdit through setCitizenId, with the same null guards as the
            // other inverse listeners.
            String value = TextViewBindingAdapter.getTextString(AccountFormBinding.this.nameEdit);
            RegisterPresenter presenter = AccountFormBinding.this.model;
            if (presenter != null) {
                PersonInfoFormModel form = presenter.getForm();
                if (form != null) {
                    form.setCitizenId(value);
                }
            }
        }
    };
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the text of surnameEdit through setFatherName.
            String value = TextViewBindingAdapter.getTextString(AccountFormBinding.this.surnameEdit);
            RegisterPresenter presenter = AccountFormBinding.this.model;
            if (presenter != null) {
                PersonInfoFormModel form = presenter.getForm();
                if (form != null) {
                    form.setFatherName(value);
                }
            }
        }
    };
    private InverseBindingListener birthDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the text of phoneEdit through setFirstName.
            String value = TextViewBindingAdapter.getTextString(AccountFormBinding.this.phoneEdit);
            RegisterPresenter presenter = AccountFormBinding.this.model;
            if (presenter != null) {
                PersonInfoFormModel form = presenter.getForm();
                if (form != null) {
                    form.setFirstName(value);
                }
            }
        }
    };
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the text of birthEdit through setLaserCodePart1.
            String value = TextViewBindingAdapter.getTextString(AccountFormBinding.this.birthEdit);
            RegisterPresenter presenter = AccountFormBinding.this.model;
            if (presenter != null) {
                PersonInfoFormModel form = presenter.getForm();
                if (form != null) {
                    form.setLaserCodePart1(value);
                }
            }
        }
    };
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the text of laserEdit through setLaserCodePart2.
            String value = TextViewBindingAdapter.getTextString(AccountFormBinding.this.laserEdit);
            RegisterPresenter presenter = AccountFormBinding.this.model;
            if (presenter != null) {
                PersonInfoFormModel form = presenter.getForm();
                if (form != null) {
                    form.setLaserCodePart2(value);
                }
            }
        }
    };
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the text of passportEdit through setLaserCodePart3.
            String value = TextViewBindingAdapter.getTextString(AccountFormBinding.this.passportEdit);
            RegisterPresenter presenter = AccountFormBinding.this.model;
            if (presenter != null) {
                PersonInfoFormModel form = presenter.getForm();
                if (form != null) {
                    form.setLaserCodePart3(value);
                }
            }
        }
    };
    private InverseBindingListener provinceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the text of extraEdit1 through setLastName.
            String value = TextViewBindingAdapter.getTextString(AccountFormBinding.this.extraEdit1);
            RegisterPresenter presenter = AccountFormBinding.this.model;
            if (presenter != null) {
                PersonInfoFormModel form = presenter.getForm();
                if (form != null) {
                    form.setLastName(value);
                }
            }
        }
    };
    private InverseBindingListener postalCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the text of extraEdit2 through setMiddleName.
            String value = TextViewBindingAdapter.getTextString(AccountFormBinding.this.extraEdit2);
            RegisterPresenter presenter = AccountFormBinding.this.model;
            if (presenter != null) {
                PersonInfoFormModel form = presenter.getForm();
                if (form != null) {
                    form.setMiddleName(value);
                }
            }
        }
    };
    private InverseBindingListener districtListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the text of extraEdit3 through setMotherName.
            String value = TextViewBindingAdapter.getTextString(AccountFormBinding.this.extraEdit3);
            RegisterPresenter presenter = AccountFormBinding.this.model;
            if (presenter != null) {
                PersonInfoFormModel form = presenter.getForm();
                if (form != null) {
                    form.setMotherName(value);
                }
            }
        }
    };
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads spinner1's selected text and stores it with setBirthMonth.
            String value = ViewUtils.getSelectedText(AccountFormBinding.this.spinner1);
            RegisterPresenter presenter = AccountFormBinding.this.model;
            if (presenter != null) {
                PersonInfoFormModel form = presenter.getForm();
                if (form != null) {
                    form.setBirthMonth(value);
                }
            }
        }
    };
    private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads spinner3's selected text and stores it with setBirthYear.
            String value = ViewUtils.getSelectedText(AccountFormBinding.this.spinner3);
            RegisterPresenter presenter = AccountFormBinding.this.model;
            if (presenter != null) {
                PersonInfoFormModel form = presenter.getForm();
                if (form != null) {
                    form.setBirthYear(value);
                }
            }
        }
    };
    /**
     * Bit set of pending refreshes: 1 is the whole form, 2 the toolbar, 4 the loading flag, 8 the
     * presenter, 16 to 4096 single form properties and 0x2000 a full rebind. It starts as -1, but
     * the constructor's invalidateAll replaces it with 0x2000 before any pass runs.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout contactInfoLayout;
    private final AppCompatTextView statusTextView;
    private final AppCompatTextView helperTextView;
    private final LinearLayout passwordLayout;
    private final AppCompatTextView mainTextView;
    /**
     * Relays with id 2; dispatchClick sends them to onCancelClick.
     */
    private final View.OnClickListener backClickListener;
    /**
     * Relays with id 1; dispatchClick sends them to onNextClick.
     */
    private final View.OnClickListener submitClickListener;

    /**
     * Maps the inflated layout into the 32 slots, then hands the resulting array to the private
     * constructor.
     */
    public AccountFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includedLayouts, viewsWithIds));
    }

    /**
     * The value 3 given to super is the number of observable fields tracked by onFieldChange: the
     * form at id 0, the toolbar at id 1 and the loading flag at id 2.
     */
    private AccountFormBinding(DataBindingComponent bindingComponent, View p_view, Object[] p_objects) {
        super(bindingComponent, p_view, 3, (AppCompatButton) p_objects[26], (AppCompatSpinner) p_objects[12], (ClearableEditText) p_objects[9], (ClearableEditText) p_objects[25], (ClearableEditText) p_objects[3], (TextInputEditText) p_objects[18], (TextInputEditText) p_objects[19], (TextInputEditText) p_objects[20], (ClearableEditText) p_objects[7], (ClearableEditText) p_objects[5], (ClearableEditText) p_objects[23], (LinearLayout) p_objects[31], (ToolbarBinding) p_objects[29], (AppCompatSpinner) p_objects[13], (FrameLayout) p_objects[28], (TextInputLayout) p_objects[8], (TextInputLayout) p_objects[24], (AppCompatTextView) p_objects[21], (TextInputLayout) p_objects[6], (TextInputLayout) p_objects[4], (TextInputLayout) p_objects[22], (TextInputLayout) p_objects[2], (AppCompatSpinner) p_objects[30], (TextView) p_objects[27], (AppCompatTextView) p_objects[1], (AppCompatSpinner) p_objects[14]);
        // Clearing the tags takes the binding markers off the views after mapping, so the views
        // keep no layout tag strings.
        this.button.setTag(null);
        this.spinner.setTag(null);
        this.nameEdit.setTag(null);
        this.surnameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.birthEdit.setTag(null);
        this.laserEdit.setTag(null);
        this.passportEdit.setTag(null);
        this.extraEdit1.setTag(null);
        this.extraEdit2.setTag(null);
        this.extraEdit3.setTag(null);
        // Links the toolbar binding to this one, so its pending state and lifecycle follow this
        // binding.
        this.setContainedBinding(this.toolbarBinding);
        this.rootLayout = (RelativeLayout) p_objects[0];
        this.rootLayout.setTag(null);
        this.contactInfoLayout = (LinearLayout) p_objects[10];
        this.contactInfoLayout.setTag(null);
        this.statusTextView = (AppCompatTextView) p_objects[11];
        this.statusTextView.setTag(null);
        this.helperTextView = (AppCompatTextView) p_objects[15];
        this.helperTextView.setTag(null);
        this.passwordLayout = (LinearLayout) p_objects[16];
        this.passwordLayout.setTag(null);
        this.mainTextView = (AppCompatTextView) p_objects[17];
        this.mainTextView.setTag(null);
        this.spinner1.setTag(null);
        this.frameLayout.setTag(null);
        this.textInputLayout1.setTag(null);
        this.textInputLayout2.setTag(null);
        this.textView1.setTag(null);
        this.textInputLayout3.setTag(null);
        this.textInputLayout4.setTag(null);
        this.textInputLayout5.setTag(null);
        this.textInputLayout6.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.spinner3.setTag(null);
        // Tags the root with this binding, so the binding can later be found again from the view.
        this.setRootTag(p_view);
        // The numbers passed to ClickRelay are the ids that dispatchClick later switches on.
        this.backClickListener = new ClickRelay(this, 2);
        this.submitClickListener = new ClickRelay(this, 1);
        // Marks everything dirty, so the first executeBindings pass sets up listeners and fills
        // every view.
        this.invalidateAll();
    }

    /**
     * Id 0 sets bit 2, which no model-side mask tests; the toolbar is refreshed only through
     * executeBindingsOn and its own pending state.
     */
    private boolean onChangeToolbarField(ToolbarBinding p_field, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 is in mask 0x200c, so a change of the loading flag refreshes only the progress
     * overlay.
     */
    private boolean onChangeStatusField(ObservableBoolean p_field, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 marks the whole form (bit 1, in every form mask). Each other listed id marks one bit
     * that gates one refresh; for example id 19 sets 1024, which falls in 0x2409 and so updates
     * only the error text and colour. Unlisted ids return false and trigger no rebind.
     */
    private boolean onChangeFormField(PersonInfoFormModel p_field, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1;
            }
            return true;
        } else if (variableId == 11) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 16;
            }
            return true;
        } else if (variableId == 28) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 32;
            }
            return true;
        } else if (variableId == 24) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 64;
            }
            return true;
        } else if (variableId == 20) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 128;
            }
            return true;
        } else if (variableId == 5) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 256;
            }
            return true;
        } else if (variableId == 66) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 512;
            }
            return true;
        } else if (variableId == 19) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1024;
            }
            return true;
        } else if (variableId == 27) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 2048;
            }
            return true;
        } else if (variableId == 12) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 4096;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        // The local field ids match the updateRegistration slots used in executeBindings and the
        // count of 3 given to super.
        switch (localFieldId) {
            case 0:
                return this.onChangeFormField((PersonInfoFormModel) object, variableId);
            case 1:
                return this.onChangeToolbarField((ToolbarBinding) object, variableId);
            case 2:
                return this.onChangeStatusField((ObservableBoolean) object, variableId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (62 == variableId) {
            this.setModel((RegisterPresenter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(RegisterPresenter p_model) {
        // Bit 8 is in every form mask, so a new presenter refreshes focus listeners, all field
        // texts, errors and the progress overlay.
        this.model = p_model;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 8;
        }
        // Announces the new value under id 62, the same id setVariable accepts, then schedules a
        // rebind instead of running one at once.
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Id 2 comes from the back link and id 1 from the submit button; either click does nothing
     * while the presenter is null.
     */
    @Override
    public final void dispatchClick(int _sourceViewId, View v) {
        switch (_sourceViewId) {
            case 2: {
                RegisterPresenter presenter = this.model;
                boolean modelNotNull = presenter != null;
                if (modelNotNull) {
                    presenter.onCancelClick();
                }
                break;
            }
            case 1: {
                RegisterPresenter presenter = this.model;
                boolean modelNotNull = presenter != null;
                if (modelNotNull) {
                    presenter.onNextClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnFocusChangeListener birthDateFocusListener = null;
        View.OnFocusChangeListener postalCodeFocusListener = null;
        View.OnFocusChangeListener provinceFocusListener = null;
        View.OnFocusChangeListener districtFocusListener = null;
        View.OnFocusChangeListener firstNameFocusListener = null;
        View.OnFocusChangeListener lastNameFocusListener = null;
        String idNumber = null;
        String firstName = null;
        String lastName = null;
        String birthDate = null;
        String phone = null;
        String email = null;
        String address = null;
        String province = null;
        String postalCode = null;
        String district = null;
        String password = null;
        String confirmPassword = null;
        String header = null;
        Integer errorMessageRes = null;
        Integer firstNameError = null;
        Integer lastNameError = null;
        Integer provinceError = null;
        Integer postalCodeError = null;
        Integer districtError = null;
        Integer birthDateError = null;
        boolean errorMessageResIsNull = false;
        int districtVisibility = 0;
        int contactVisibility = 0;
        int errorTextVisibility = 0;
        int mainTextColor = 0;
        int statusHelperVisibility = 0;
        int statusTextColor = 0;
        int progressVisibility = 0;

        RegisterPresenter model = this.model;
        // 0x3ffd covers every bit except the toolbar's, so a toolbar-only change skips all model
        // reads here.
        if ((0x3ffdL & dirtyFlags) != 0L) {
            // Focus listeners are fetched only on a new presenter or a full rebind; with a null
            // presenter they stay null.
            if ((dirtyFlags & 0x2008L) != 0L && model != null) {
                birthDateFocusListener = model.getNameFocus();
                postalCodeFocusListener = model.getBirthFocus();
                provinceFocusListener = model.getSurnameFocus();
                districtFocusListener = model.getLaserFocus();
                firstNameFocusListener = model.getPhoneFocus();
                lastNameFocusListener = model.getPassportFocus();
            }

            // 0x3ff9 also leaves out the loading bit, so a loading-only change does not read the
            // form.
            if ((dirtyFlags & 0x3ff9L) != 0L) {
                PersonInfoFormModel form = model != null ? model.getForm() : null;
                // Observes the current form under local id 0; calling this again with a different
                // form moves the observation to the new one.
                updateRegistration(0, form);

                // Field values are read as a group on a whole-form change, a new presenter or a
                // full rebind; changes of single properties do not reach this block.
                if ((dirtyFlags & 0x2009L) != 0L) {
                    String contactInfo = null;
                    if (form != null) {
                        address = form.getLaserCodePart3();
                        password = form.getBirthMonth();
                        district = form.getMotherName();
                        firstName = form.getCitizenId();
                        postalCode = form.getMiddleName();
                        province = form.getLastName();
                        birthDate = form.getFirstName();
                        idNumber = form.getBirthDay();
                        confirmPassword = form.getBirthYear();
                        lastName = form.getFatherName();
                        phone = form.getLaserCodePart1();
                        email = form.getLaserCodePart2();
                        contactInfo = form.getLaserCode();
                    }
                    // An empty or null mother-name value hides two input layouts, and an empty
                    // laser code hides the contact and second layout; for example a null form
                    // gives GONE for both.
                    boolean districtEmpty = TextUtils.isEmpty(district);
                    boolean contactInfoEmpty = TextUtils.isEmpty(contactInfo);
                    // These extra high bits record which branch was taken; of the bits set in this
                    // method, only 0x4000000 is tested later.
                    if ((dirtyFlags & 0x2009L) != 0L) {
                        dirtyFlags |= districtEmpty ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0x2009L) != 0L) {
                        dirtyFlags |= contactInfoEmpty ? 0x20000000L : 0x10000000L;
                    }
                    districtVisibility = districtEmpty ? View.GONE : View.VISIBLE;
                    contactVisibility = contactInfoEmpty ? View.GONE : View.VISIBLE;
                }

                // Runs when bit 1024, the form, the presenter or a full rebind is marked.
                if ((dirtyFlags & 0x2409L) != 0L) {
                    if (form != null) {
                        errorMessageRes = form.getLaserCodeError();
                    }
                    // A null error resource means no error: the error text is hidden and the main
                    // text keeps its primary colour.
                    errorMessageResIsNull = errorMessageRes == null;
                    if ((dirtyFlags & 0x2409L) != 0L) {
                        // The non-null branch sets 0x4000000, which later loads the error string
                        // from the resource id.
                        if (errorMessageResIsNull) {
                            dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L | 0x8000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L | 0x4000000L;
                        }
                    }
                    errorTextVisibility = errorMessageResIsNull ? View.GONE : View.VISIBLE;
                    mainTextColor = errorMessageResIsNull ? ViewDataBinding.getColorFromResource(this.mainTextView, th.or.galrilix.bhr.R.color.textColorPrimary) : ViewDataBinding.getColorFromResource(this.mainTextView, th.or.galrilix.bhr.R.color.errorColor);
                }

                // Bit 512 gates this block; a non-null birthdate error shows the helper view and
                // turns the status text to the error colour.
                if ((dirtyFlags & 0x2209L) != 0L) {
                    boolean statusErrorIsNull = (form != null ? form.getBirthdateError() : null) == null;
                    if ((dirtyFlags & 0x2209L) != 0L) {
                        if (statusErrorIsNull) {
                            dirtyFlags = dirtyFlags | 0x80000L | 0x800000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x40000L | 0x400000L;
                        }
                    }
                    statusHelperVisibility = statusErrorIsNull ? View.GONE : View.VISIBLE;
                    statusTextColor = statusErrorIsNull ? ViewDataBinding.getColorFromResource(this.statusTextView, th.or.galrilix.bhr.R.color.textColorPrimary) : ViewDataBinding.getColorFromResource(this.statusTextView, th.or.galrilix.bhr.R.color.errorColor);
                }

                // Each error or header value below is read only when its own form bit, or a
                // broader change, is marked; for example bit 2048 gates the mother-name error. A
                // null form leaves the value null.
                if ((dirtyFlags & 0x2809L) != 0L && form != null) {
                    districtError = form.getMotherNameError();
                }
                if ((dirtyFlags & 0x3009L) != 0L && form != null) {
                    lastNameError = form.getFatherNameError();
                }
                if ((dirtyFlags & 0x2019L) != 0L && form != null) {
                    header = form.getPrefix();
                }
                if ((dirtyFlags & 0x2089L) != 0L && form != null) {
                    provinceError = form.getLastNameError();
                }
                if ((dirtyFlags & 0x2049L) != 0L && form != null) {
                    postalCodeError = form.getMiddleNameError();
                }
                if ((dirtyFlags & 0x2029L) != 0L && form != null) {
                    birthDateError = form.getFirstNameError();
                }
                if ((dirtyFlags & 0x2109L) != 0L && form != null) {
                    firstNameError = form.getCitizenIdError();
                }
            }

            // Uses mask 0x200c, so it runs on a loading change (bit 4), a new presenter or a full
            // rebind.
            if ((dirtyFlags & 0x200cL) != 0L) {
                ObservableBoolean showProgress = model != null ? model.getLoading() : null;
                // Observes the presenter's loading flag under local id 2, so its changes reach
                // onChangeStatusField.
                updateRegistration(2, showProgress);
                boolean showProgressValue = false;
                if (showProgress != null) {
                    showProgressValue = showProgress.get();
                }
                if ((dirtyFlags & 0x200cL) != 0L) {
                    dirtyFlags |= showProgressValue ? 0x20000L : 0x10000L;
                }
                // A null flag counts as false, which keeps the progress frame GONE; true makes it
                // VISIBLE.
                progressVisibility = showProgressValue ? View.VISIBLE : View.GONE;
            }
        }

        // This is resolved outside the model block because it depends on the branch bit set above.
        String errorMessage = null;
        // 0x4000000 is set only when the resource id was non-null in this pass, so safeUnbox
        // always gets a real id here.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            errorMessage = getRoot().getContext().getString(ViewDataBinding.safeUnbox(errorMessageRes));
        }

        // With no error, the shown text is the empty_string resource rather than null.
        if ((dirtyFlags & 0x2409L) != 0L) {
            if (errorMessageResIsNull) {
                errorMessage = this.textView1.getResources().getString(th.or.galrilix.bhr.R.string.empty_string);
            }
        } else {
            errorMessage = null;
        }

        // Runs only after invalidateAll: click listeners, text watchers and the underlined
        // back-to-login text are attached once and then kept.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.button.setOnClickListener(this.submitClickListener);
            // The watcher's after-change hook runs the matching inverse listener, so each
            // keystroke is pushed into the form.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.surnameEdit, null, null, null, this.lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.birthDateListener);
            TextViewBindingAdapter.setTextWatcher(this.birthEdit, null, null, null, this.phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.laserEdit, null, null, null, this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.passportEdit, null, null, null, this.addressListener);
            TextViewBindingAdapter.setTextWatcher(this.extraEdit1, null, null, null, this.provinceListener);
            TextViewBindingAdapter.setTextWatcher(this.extraEdit2, null, null, null, this.postalCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.extraEdit3, null, null, null, this.districtListener);
            this.textView2.setOnClickListener(this.backClickListener);
            TextViewBindingAdapter.setText(this.textView2, CommonUtils.underline(this.textView2.getResources().getString(th.or.galrilix.bhr.R.string.back_to_login)));
        }

        // Spinners get their selection plus the inverse listener to call when the user picks an
        // item; text fields get the form values read above.
        if ((dirtyFlags & 0x2009L) != 0L) {
            ViewUtils.setSpinnerSelection(this.spinner, idNumber, this.idNumberListener);
            TextViewBindingAdapter.setText(this.nameEdit, firstName);
            TextViewBindingAdapter.setText(this.surnameEdit, lastName);
            TextViewBindingAdapter.setText(this.phoneEdit, birthDate);
            TextViewBindingAdapter.setText(this.birthEdit, phone);
            TextViewBindingAdapter.setText(this.laserEdit, email);
            TextViewBindingAdapter.setText(this.passportEdit, address);
            TextViewBindingAdapter.setText(this.extraEdit1, province);
            TextViewBindingAdapter.setText(this.extraEdit2, postalCode);
            TextViewBindingAdapter.setText(this.extraEdit3, district);
            // Both layouts share the laser-code visibility, and both input layouts below share the
            // mother-name visibility.
            this.contactInfoLayout.setVisibility(contactVisibility);
            this.passwordLayout.setVisibility(contactVisibility);
            ViewUtils.setSpinnerSelection(this.spinner1, password, this.passwordListener);
            this.textInputLayout2.setVisibility(districtVisibility);
            this.textInputLayout5.setVisibility(districtVisibility);
            ViewUtils.setSpinnerSelection(this.spinner3, confirmPassword, this.confirmPasswordListener);
        }

        // Passes the focus listeners fetched from the presenter to six edit fields; with no
        // presenter they are null.
        if ((dirtyFlags & 0x2008L) != 0L) {
            ViewUtils.setFocusListenerIfAbsent(this.nameEdit, firstNameFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.surnameEdit, lastNameFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.phoneEdit, birthDateFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.extraEdit1, provinceFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.extraEdit2, postalCodeFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.extraEdit3, districtFocusListener);
        }

        // Status colour and helper visibility change together, both taken from the same
        // birthdate-error check.
        if ((dirtyFlags & 0x2209L) != 0L) {
            this.statusTextView.setTextColor(statusTextColor);
            this.helperTextView.setVisibility(statusHelperVisibility);
        }

        // Main text colour, error text and its visibility are set together from the same null
        // check of the laser-code error.
        if ((dirtyFlags & 0x2409L) != 0L) {
            this.mainTextView.setTextColor(mainTextColor);
            TextViewBindingAdapter.setText(this.textView1, errorMessage);
            this.textView1.setVisibility(errorTextVisibility);
        }

        // Shows or hides the progress overlay from the loading flag.
        if ((dirtyFlags & 0x200cL) != 0L) {
            this.frameLayout.setVisibility(progressVisibility);
        }

        // Each input layout gets the error resource id read for its own property; a null id is
        // passed through to showInputError as it is.
        if ((dirtyFlags & 0x2109L) != 0L) {
            ViewUtils.showInputError(this.textInputLayout1, firstNameError);
        }

        if ((dirtyFlags & 0x3009L) != 0L) {
            ViewUtils.showInputError(this.textInputLayout2, lastNameError);
        }

        if ((dirtyFlags & 0x2089L) != 0L) {
            ViewUtils.showInputError(this.textInputLayout3, provinceError);
        }

        if ((dirtyFlags & 0x2049L) != 0L) {
            ViewUtils.showInputError(this.textInputLayout4, postalCodeError);
        }

        if ((dirtyFlags & 0x2809L) != 0L) {
            ViewUtils.showInputError(this.textInputLayout5, districtError);
        }

        if ((dirtyFlags & 0x2029L) != 0L) {
            ViewUtils.showInputError(this.textInputLayout6, birthDateError);
        }

        // Bit 16 gates the header text, set from the form's prefix.
        if ((dirtyFlags & 0x2019L) != 0L) {
            TextViewBindingAdapter.setText(this.textView3, header);
        }

        // Runs the included toolbar's pending bindings in every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x2000 rather than adding to them; every refresh mask contains that
     * bit, so the next pass redoes all views, and the toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2000L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

}
