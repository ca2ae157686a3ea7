/*
 * Binds a three-part name form, with an included toolbar, to a FullNamePresenter and its
 * NameFormModel, in both directions. Values flow from the model into the three inputs and their
 * error layouts. Edits flow back through three inverse listeners that write each input's text into
 * the name form. The submit button forwards to the presenter, and the presenter's loading flag
 * shows or hides the progress container. Three observable slots feed dirtyFlags: 0 for the name
 * form, 1 for the toolbar and 2 for the loading flag. Their bits, together with 0x8 for a new
 * presenter and 0x80 for a full bind, decide which views each executeBindings pass rewrites. The
 * toolbar's pending work is run at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import th.or.galrilix.bhr.ui.base.view.ClearableEditText;

import app.fullname.FullNamePresenter;
import app.fullname.NameFormModel;
import ui.listener.ClickRelay;

import app.util.ViewUtils;

public class ProfileFormBinding extends BaseFormBinding implements ClickRelay.ClickHandler {

    /**
     * Twelve slots; slot 0, the root, includes the my_toolbar layout, whose binding lands at index
     * 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"}, 
            new int[] {9}, 
            new int[] {th.or.galrilix.bhr.R.layout.my_toolbar});
        // The spinner and the tv_have_middlename view are found by id only, at indices 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.spinner, 10);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_have_middlename, 11);
    }

    private final RelativeLayout rootLayout;

    private final View.OnClickListener clickListener;
    // write the edited text back into the name form
    private InverseBindingListener firstNameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String firstName = TextViewBindingAdapter.getTextString(firstInput);
            final FullNamePresenter viewModel = ProfileFormBinding.this.viewModel;
            if (viewModel != null) {
                NameFormModel viewModelNameForm = viewModel.getNameForm();
                if (viewModelNameForm != null) {
                    viewModelNameForm.setFirstName(firstName);
                }
            }
        }
    };
    
    /**
     * Same path as firstNameChanged, but for secondInput into the middle name.
     */
    private InverseBindingListener middleNameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String middleName = TextViewBindingAdapter.getTextString(secondInput);
            final FullNamePresenter viewModel = ProfileFormBinding.this.viewModel;
            if (viewModel != null) {
                NameFormModel viewModelNameForm = viewModel.getNameForm();
                if (viewModelNameForm != null) {
                    viewModelNameForm.setMiddleName(middleName);
                }
            }
        }
    };
    
    /**
     * Same path as firstNameChanged, but for thirdInput into the last name.
     */
    private InverseBindingListener lastNameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String lastName = TextViewBindingAdapter.getTextString(thirdInput);
            final FullNamePresenter viewModel = ProfileFormBinding.this.viewModel;
            if (viewModel != null) {
                NameFormModel viewModelNameForm = viewModel.getNameForm();
                if (viewModelNameForm != null) {
                    viewModelNameForm.setLastName(lastName);
                }
            }
        }
    };
    
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x80.
     */
    private long dirtyFlags = -1L;


    public ProfileFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, used for the name form, the toolbar and the loading flag. The
        // base constructor assigns the view fields such as firstInput and thirdLayout that are
        // used below.
        super(bindingComponent, root, 3
                , (AppCompatButton) bindings[7]
                , (ClearableEditText) bindings[6]
                , (ClearableEditText) bindings[4]
                , (ClearableEditText) bindings[2]
                , (ToolbarBinding) bindings[9]
                , (FrameLayout) bindings[8]
                , (AppCompatSpinner) bindings[10]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[1]
                , (AppCompatTextView) bindings[11]
                );
        this.firstInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondInput.setTag(null);
        this.submitButton.setTag(null);
        this.thirdInput.setTag(null);
        // Links the included toolbar binding to this one so its changes arrive on slot 1 and it
        // follows this binding's lifecycle.
        setContainedBinding(toolbar);
        this.progressContainer.setTag(null);
        this.thirdLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.firstLayout.setTag(null);
        setRootTag(root);
        // Only one relay is created, and dispatchClick ignores the id, so id 1 has no further
        // meaning here.
        clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the name form, slot 1 the toolbar and slot 2 the loading flag; unknown
                // slots report no change.
                return onNameFormChanged((NameFormModel) object, fieldId);
            case 1 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 2 :
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onNameFormChanged(NameFormModel NameForm, int fieldId) {
        // Field 0 is a whole-object change and dirties every name field. Fields 28, 24 and 20 set
        // 0x10, 0x20 and 0x40, which only the masks for the last, middle and first name errors
        // include.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 28 :
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case 24 :
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            case 20 :
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x2 drives no view in this class; the toolbar's own pass runs through
                    // executeBindingsOn.
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onObservableChanged(ObservableBoolean Observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 61 is the only variable accepted, and it is routed to setViewModel.
        if (61 == variableId) {
            setViewModel((FullNamePresenter) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    
    @Override
    public void setViewModel(FullNamePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask below except 0x80, so a new presenter refreshes text,
            // errors, focus listeners and progress.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    

    @Override
    public final void dispatchClick(int uiEventId, View view) {
        FullNamePresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FullNamePresenter viewModel = this.viewModel;
        java.lang.String nameFormFirstName = null;
        java.lang.String nameFormMiddleName = null;
        java.lang.String nameFormLastName = null;
        java.lang.Integer nameFormFirstNameErrorId = null;
        java.lang.Integer nameFormMiddleNameErrorId = null;
        java.lang.Integer nameFormLastNameErrorId = null;
        View.OnFocusChangeListener viewModelFirstNameFocusListener = null;
        View.OnFocusChangeListener viewModelMiddleNameFocusListener = null;
        View.OnFocusChangeListener viewModelLastNameFocusListener = null;
        int progressVisibility = 0;
        // 0xfd is every bit except the toolbar's 0x2, and 0xf9 also leaves out the loading bit
        // 0x4. Work that only the toolbar or the loading flag needs skips the name form block.
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0xf9L) != 0) {
                NameFormModel nameForm = null;
                if (viewModel != null) {
                    nameForm = viewModel.getNameForm();
                }
                // Registering on each pass moves the listener to the form that the current
                // presenter returns and clears it when the form is null.
                updateRegistration(0, nameForm);
                // Text is re-read only for a whole-form change, a new presenter or a full bind
                // (0x89). For example, a field-24 change sets 0x20; 0x20 & 0x89 is 0, so the
                // inputs the user is typing into are not overwritten, while 0x20 & 0xa9 is
                // non-zero, so only the middle name error is refreshed.
                if ((dirtyFlags & 0x89L) != 0 && nameForm != null) {
                    nameFormLastName = nameForm.getLastName();
                    nameFormFirstName = nameForm.getFirstName();
                    nameFormMiddleName = nameForm.getMiddleName();
                }
                if ((dirtyFlags & 0x99L) != 0 && nameForm != null) {
                    nameFormLastNameErrorId = nameForm.getLastNameError();
                }
                if ((dirtyFlags & 0xa9L) != 0 && nameForm != null) {
                    nameFormMiddleNameErrorId = nameForm.getMiddleNameError();
                }
                if ((dirtyFlags & 0xc9L) != 0 && nameForm != null) {
                    nameFormFirstNameErrorId = nameForm.getFirstNameError();
                }
            }
            // Focus listeners are fetched only for a new presenter or a full bind, never on a form
            // change.
            if ((dirtyFlags & 0x88L) != 0 && viewModel != null) {
                viewModelLastNameFocusListener = viewModel.getLastNameFocusListener();
                viewModelMiddleNameFocusListener = viewModel.getMiddleNameFocusListener();
                viewModelFirstNameFocusListener = viewModel.getFirstNameFocusListener();
            }
            // 0x8c joins a loading change, a new presenter and a full bind.
            long checkingFlags = dirtyFlags & 0x8cL;
            if (checkingFlags != 0) {
                ObservableBoolean checking = null;
                if (viewModel != null) {
                    checking = viewModel.getLoading();
                }
                updateRegistration(2, checking);
                boolean isChecking = false;
                if (checking != null) {
                    isChecking = checking.get();
                }
                if (checkingFlags != 0) {
                    dirtyFlags |= isChecking ? 0x200L : 0x100L;
                }
                // the progress container is shown while checking
                progressVisibility = isChecking ? 0 : 8;
            }
        }
        // Click and text watchers are attached only on a full bind; the inverse listener goes in
        // the last, attribute-changed slot, so it fires after each text change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.submitButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstNameChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, middleNameChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, lastNameChanged);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Because the values are read only when 0x89 matched, a null presenter or form writes
            // null into all three inputs.
            TextViewBindingAdapter.setText(this.firstInput, nameFormFirstName);
            TextViewBindingAdapter.setText(this.secondInput, nameFormMiddleName);
            TextViewBindingAdapter.setText(this.thirdInput, nameFormLastName);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            ViewUtils.setFocusListenerIfAbsent(this.firstInput, viewModelFirstNameFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.secondInput, viewModelMiddleNameFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.thirdInput, viewModelLastNameFocusListener);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.progressContainer.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // Each error layout has its own mask, so a change to one error field refreshes only
            // that layout; a null id is passed through as is.
            ViewUtils.showInputError(this.firstLayout, nameFormFirstNameErrorId);
        }
        if ((dirtyFlags & 0xa9L) != 0) {

            ViewUtils.showInputError(this.secondLayout, nameFormMiddleNameErrorId);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            ViewUtils.showInputError(this.thirdLayout, nameFormLastNameErrorId);
        }
        // Runs the toolbar's pending bindings as part of this pass, after this binding's own
        // views.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar counts too, so pending work there keeps this binding reported as
        // pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-bind bit only, which is inside every mask in executeBindings; the toolbar is
            // invalidated as well so both rebind together.
            dirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
