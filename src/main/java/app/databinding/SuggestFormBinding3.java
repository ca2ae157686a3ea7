/*
 * Binds a ChangePasswordPresenter to a single-input form. The input is two-way bound to the
 * current password of the presenter's ChangePasswordForm, the form's error resource sets the input
 * layout's error, the loading flag shows or hides the overlay, and the button calls submit.
 * Setters and the observed form, toolbar and loading fields set bits in mDirtyFlags.
 * executeBindings then takes those bits, rewrites only the affected views and runs the toolbar's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.changepassword.ChangePasswordForm;
import app.changepassword.ChangePasswordPresenter;
import ui.listener.ClickRelay;
import app.util.ViewUtils;

public class SuggestFormBinding3 extends LoginFormBinding4 implements ClickRelay.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with this binding as handler and id 1; it is set on the submit
     * button only during full rebinds.
     */
    private final View.OnClickListener clickListener;

    static {
        // Seven slots: slot 5 is the my_toolbar include under the root at 0, and slot 6 is the
        // suggestion text found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);

        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{5}, new int[]{th.or.galrilix.bhr.R.layout.my_toolbar});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_suggest, 6);
    }

    private final RelativeLayout rootLayout;
    // Writes the edited text back into the form (two-way binding)
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no presenter or no form, the edit is not stored anywhere.
            String value = TextViewBindingAdapter.getTextString(inputField);
            ChangePasswordPresenter model = viewModel;
            boolean _real = model != null;
            if (_real) {
                ChangePasswordForm ChangePasswordForm = model.getForm();
                boolean c = ChangePasswordForm != null;
                if (c) {
                    ChangePasswordForm.setCurrentPassword(value);
                }
            }
        }
    };
    // Dirty bits: 1 form, 2 toolbar, 4 loading state, 8 view model, 16 form property 33, 32 full rebind; 64/128 hold the loading result
    private long mDirtyFlags = -1L;
    public SuggestFormBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SuggestFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 covers the form, toolbar and loading observables at local indexes 0, 1
        // and 2.
        super(bindingComponent, root, 3, (androidx.appcompat.widget.AppCompatButton) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[2],
                (ToolbarBinding) bindings[5], (android.widget.FrameLayout) bindings[4], (com.google.android.material.textfield.TextInputLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        setContainedBinding(toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    /**
     * Bit 2 is in no mask in executeBindings, so the pass it causes only reruns the toolbar
     * bindings.
     */
    private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Id 0 sets bit 1, which rereads form, text and error; id 33 sets bit 16, which rereads form
     * and error but not the typed text. Other ids return false.
     */
    private boolean onChangeForm(ChangePasswordForm form, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoadingState(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Indexes 0 and 2 match the updateRegistration calls in executeBindings; index 1 is the
     * toolbar.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:
                return this.onChangeForm((ChangePasswordForm) object, fieldId);
            case 1:
                return this.onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return this.onChangeLoadingState((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (61 == variableId) {
            this.setViewModel((ChangePasswordPresenter) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 8 passes masks 41, 44 and 57, so a new presenter rereads its form, text, error and
     * loading flag.
     */
    @Override
    public void setViewModel(ChangePasswordPresenter passwordModel) {
        this.viewModel = passwordModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * position and view are not used, as the relay is set only on the submit button; with no
     * presenter the click does nothing.
     */
    @Override
    public final void dispatchClick(int position, View view) {
        ChangePasswordPresenter model = this.viewModel;
        boolean _real = model != null;
        if (_real) {
            model.submit();
        }

    }

    /**
     * Snapshotting and clearing the flags under the lock lets changes made during the pass queue
     * another. Example: property 33 fires, so flags are 16; 16&57 rereads form and error, 16&41 is
     * 0 so the input text is not rewritten, and 16&44 is 0 so the overlay is untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChangePasswordPresenter model = this.viewModel;
        String password = null;
        ObservableBoolean loading = null;
        int state = 0;
        Integer errorRes = null;
        if ((61L & dirtyFlags) != 0L) {
            // Mask 57 (form, property 33, presenter, full) reaches the form; the outer mask 61
            // adds the loading bit.
            if ((57L & dirtyFlags) != 0L) {
                ChangePasswordForm ChangePasswordForm = null;
                if (model != null) {
                    ChangePasswordForm = model.getForm();
                }

                // Keeps field 0 observing the current presenter's form as either one is replaced.
                this.updateRegistration(0, ChangePasswordForm);
                // Mask 41 omits bit 16, so an error-only change never overwrites text being typed.
                if ((41L & dirtyFlags) != 0L && ChangePasswordForm != null) {
                    password = ChangePasswordForm.getCurrentPassword();
                }

                if (ChangePasswordForm != null) {
                    errorRes = ChangePasswordForm.getErrorMessageRes();
                }
            }

            if ((44L & dirtyFlags) != 0L) {
                if (model != null) {
                    loading = model.getLoading();
                }

                this.updateRegistration(2, loading);
                boolean value = loading != null ? loading.get() : false;
                if ((44L & dirtyFlags) != 0L) {
                    dirtyFlags |= value ? 128L : 64L;
                }

                // 0 is View.VISIBLE and 8 is View.GONE; a null presenter or observable counts as
                // not loading.
                state = value ? 0 : 8;
            }
        }

        // Only the full-rebind bit attaches the click listener and text watcher, so they are not
        // reset on every pass.
        if ((32L & dirtyFlags) != 0L) {
            this.submitButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
        }

        if ((41L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, (CharSequence) password);
        }

        if ((44L & dirtyFlags) != 0L) {
            this.loadingLayout.setVisibility(state);
        }

        if ((57L & dirtyFlags) != 0L) {
            // A missing form passes a null errorRes, leaving ViewUtils to decide what null shows.
            ViewUtils.showInputError(this.inputLayout, errorRes);
        }

        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 32 passes every mask (41, 44, 57, 61), so the next pass rebinds all views and attaches
     * the listeners; the toolbar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        this.toolbar.invalidateAll();
        super.requestRebind();
    }
}
