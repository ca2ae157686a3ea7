/*
 * Binds a VerifyPresenter and the RegisterNameModel it returns to a form of three
 * ClearableEditText fields inside TextInputLayouts, a save button and an included toolbar. Model
 * values reach the views through executeBindings, which acts only on the bits in mDirtyFlags set
 * by setViewModel, onChangeItem, onChangeToolbar and invalidateAll. Typing flows back through
 * three InverseBindingListener fields hooked up as text watchers. A save click goes through
 * mCallback to dispatchClick, which calls verifyAndNavigate on the presenter when one is set.
 * secondText and secondLayout carry the last name, and thirdText and thirdLayout the middle name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickRelay;
import register.name.RegisterNameModel;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import app.util.ViewUtils;
import ui.verify.VerifyPresenter;

public class PersonalInfoEditBinding extends AbstractSpinnerFormBinding  implements ClickRelay.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: index 0 is the root, 1 to 7 are the three layouts, three fields and button
        // located by tag, 8 is the toolbar include, and 9 to 11 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"my_toolbar"},
                new int[]{8},
                new int[]{R.layout.my_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spn_title, 9);
        sViewsWithIds.put(R.id.tv_have_middlename, 10);
        sViewsWithIds.put(R.id.prg_loading, 11);
    }


    @NonNull
    private final RelativeLayout mRoot;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextFirstRetGroupproofreadclasssystemGroupproofreadFirstName = new InverseBindingListener() {
        // Fires from the watcher attached in executeBindings on each change to firstText; the text
        // reaches the model only when a presenter and its model both exist.
        @Override
        public void onChange() {
            // first_text's text goes back to model.setFirstName
            java.lang.String firstName = TextViewBindingAdapter.getTextString(firstText);
            // localize variables for thread safety
            VerifyPresenter verify = mViewModel;
            if (verify != null) {
                RegisterNameModel model = verify.getModel();
                if (model != null) {
                    model.setFirstName(firstName);
                }
            }
        }
    };
    /**
     * Maps secondText to setLastName, since the form's order is first, last, middle.
     */
    private InverseBindingListener editTextSecondRetGroupproofreadclasssystemGroupproofreadLastName = new InverseBindingListener() {
        @Override
        public void onChange() {
            // second_text's text goes back to model.setLastName
            java.lang.String lastName = TextViewBindingAdapter.getTextString(secondText);
            // localize variables for thread safety
            VerifyPresenter verify = mViewModel;
            if (verify != null) {
                RegisterNameModel model = verify.getModel();
                if (model != null) {
                    model.setLastName(lastName);
                }
            }
        }
    };
    /**
     * Maps thirdText to setMiddleName under the same two null checks.
     */
    private InverseBindingListener editTextThirdRetGroupproofreadclasssystemGroupproofreadMiddleName = new InverseBindingListener() {
        @Override
        public void onChange() {
            // third_text's text goes back to model.setMiddleName
            java.lang.String middleName = TextViewBindingAdapter.getTextString(thirdText);
            // localize variables for thread safety
            VerifyPresenter verify = mViewModel;
            if (verify != null) {
                RegisterNameModel model = verify.getModel();
                if (model != null) {
                    model.setMiddleName(middleName);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;

    public PersonalInfoEditBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private PersonalInfoEditBinding(DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The 2 is the local field count, matching onFieldChange: id 0 for the toolbar binding and
        // id 1 for the model.
        super(component, root, 2
                , (AppCompatButton) bindings[7]
                , (ClearableEditText) bindings[2]
                , (ClearableEditText) bindings[6]
                , (ClearableEditText) bindings[4]
                , (ToolbarBinding) bindings[8]
                , (FrameLayout) bindings[11]
                , (AppCompatSpinner) bindings[9]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[1]
                , (AppCompatTextView) bindings[10]
        );
        this.saveButton.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.firstLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation is 0x40 alone. Every mask in executeBindings contains it, and only
            // it attaches the watchers and the click listener.
            mDirtyFlags = 0x40L;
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
                return onChangeItem((RegisterNameModel) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits per model property id: 0 (whole model) gives 2, 28 gives 8 for the first-name error, 24
     * gives 0x10 for the middle-name error and 20 gives 0x20 for the last-name error. Any other id
     * returns false.
     */
    private boolean onChangeItem(RegisterNameModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is taken; others return false and leave the binding unchanged.
        if (62 == variableId) {
            setViewModel((VerifyPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 4 lies in every mask below (0x44, 0x46, 0x4e, 0x56, 0x66), so the new presenter's
        // focus listeners, names and errors are all reread.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback;
    // callback impls

    @Override
    public final void dispatchClick(int _internal_callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;

        // mViewModel
        VerifyPresenter mViewModel = this.mViewModel;


        // The callback id is not checked because only one callback, id 1, exists; with no
        // presenter the click is ignored.
        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {
            mViewModel.verifyAndNavigate();
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means an edit or error change that lands
            // during this pass sets its bit afresh and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyPresenter verify = mViewModel;
        android.view.View.OnFocusChangeListener verifyFirstNameFocusListener;
        android.view.View.OnFocusChangeListener verifyLastNameFocusListener;
        android.view.View.OnFocusChangeListener verifyMiddleNameFocusListener;
        java.lang.Integer modelLastNameError;
        java.lang.Integer modelFirstNameError;
        java.lang.String modelFirstName;
        java.lang.String modelMiddleName;
        java.lang.String modelLastName;
        java.lang.Integer modelMiddleNameError;

        // 0x7e excludes only the toolbar bit; when only that bit is set, every local is null and
        // none of the view blocks below run.
        if ((dirtyFlags & 0x7eL) != 0) {
            // Focus listeners belong to the presenter, so only presenter replacement (4) or full
            // invalidation (0x40) rereads them.
            if ((dirtyFlags & 0x44L) != 0 && verify != null) {
                // read verify's focus listeners
                verifyFirstNameFocusListener = verify.getFirstNameFocusListener();
                verifyLastNameFocusListener = verify.getLastNameFocusListener();
                verifyMiddleNameFocusListener = verify.getMiddleNameFocusListener();
            } else {
                verifyFirstNameFocusListener = null;
                verifyLastNameFocusListener = null;
                verifyMiddleNameFocusListener = null;
            }
            RegisterNameModel model;
            if (verify != null) {
                // read verify.model
                model = verify.getModel();
            } else {
                model = null;
            }
            // Keeps local field 1 on whatever model the presenter now returns, so onChangeItem
            // hears its changes; null drops the previous model's listener.
            updateRegistration(1, model);

            // Example: the model reports id 20, so dirty is 0x20. 0x20 & 0x66 is nonzero, so the
            // last-name error is read and shown on secondLayout, while 0x20 & 0x46 is 0, so no
            // text is rewritten.
            modelLastNameError = (dirtyFlags & 0x66L) != 0 && model != null ? model.getLastNameError() : null;
            if ((dirtyFlags & 0x46L) != 0 && model != null) {
                modelFirstName = model.getFirstName();
                modelMiddleName = model.getMiddleName();
                modelLastName = model.getLastName();
            } else {
                modelFirstName = null;
                modelMiddleName = null;
                modelLastName = null;
            }
            if ((dirtyFlags & 0x56L) != 0 && model != null) {
                modelMiddleNameError = model.getMiddleNameError();
            } else {
                modelMiddleNameError = null;
            }
            if ((dirtyFlags & 0x4eL) != 0 && model != null) {
                modelFirstNameError = model.getFirstNameError();
            } else {
                modelFirstNameError = null;
            }
        } else {
            modelFirstNameError = null;
            verifyFirstNameFocusListener = null;
            verifyLastNameFocusListener = null;
            modelLastNameError = null;
            verifyMiddleNameFocusListener = null;
            modelFirstName = null;
            modelMiddleName = null;
            modelLastName = null;
            modelMiddleNameError = null;
        }
        // Watchers are attached once per full invalidation; they read mViewModel when they fire,
        // so a presenter set later still receives the edits.
        if ((dirtyFlags & 0x40L) != 0) {
            this.saveButton.setOnClickListener(this.mCallback);
            TextViewBindingAdapter.setTextWatcher(this.firstText, null, null, null, editTextFirstRetGroupproofreadclasssystemGroupproofreadFirstName);
            TextViewBindingAdapter.setTextWatcher(this.secondText, null, null, null, editTextSecondRetGroupproofreadclasssystemGroupproofreadLastName);
            TextViewBindingAdapter.setTextWatcher(this.thirdText, null, null, null, editTextThirdRetGroupproofreadclasssystemGroupproofreadMiddleName);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewUtils.setFocusListenerIfAbsent(this.firstText, verifyFirstNameFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.secondText, verifyLastNameFocusListener);
            ViewUtils.setFocusListenerIfAbsent(this.thirdText, verifyMiddleNameFocusListener);
        }
        // Only a whole-model change, a new presenter or full invalidation rewrites the texts;
        // TextViewBindingAdapter.setText skips a field whose content already matches, so an
        // unchanged name does not reset the field.
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, modelFirstName);
            TextViewBindingAdapter.setText(this.secondText, modelLastName);
            TextViewBindingAdapter.setText(this.thirdText, modelMiddleName);
        }
        // Each error layout follows its own bit, so one field's error refreshes without touching
        // the others.
        if ((dirtyFlags & 0x66L) != 0) {
            ViewUtils.showInputError(this.secondLayout, modelLastNameError);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            ViewUtils.showInputError(this.thirdLayout, modelMiddleNameError);
        }
        if ((dirtyFlags & 0x4eL) != 0) {
            ViewUtils.showInputError(this.firstLayout, modelFirstNameError);
        }
        // The toolbar binding is brought up to date in the same pass, after the form.
        executeBindingsOn(toolbarInclude);
    }

}
