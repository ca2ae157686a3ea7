/*
 * Two-way binds an email and mobile registration form to its inputs, error layouts, loading
 * overlay and next button. The form is owned by a presenter that also supplies focus listeners and
 * a loading flag. Setters and observed changes OR bits into mDirtyFlags, and executeBindings
 * consumes them, refreshing only the views whose mask they hit. As a result, a change to one
 * field's error touches only that input's layout. Edits flow back into the form through inverse
 * listeners, and the button reaches the presenter's next action through a click relay.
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
import ui.listener.ClickRelay;
import app.register3.RegisterForm;
import app.register3.RegisterPresenter;
import app.util.ViewUtils;

public class ClearableFormBinding3 extends ClearableFormBinding2 implements ClickRelay.ClickHandler {

    /**
     * Eight mapped slots, with slot 7 holding the included toolbar's binding. No view is mapped by
     * id alone, so sViewsWithIds is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{7}, new int[]{th.or.galrilix.bhr.R.layout.my_toolbar});
        sViewsWithIds = null;
    }

    private final RelativeLayout mRoot;

    private final View.OnClickListener mClickListener;
    /**
     * Bits: 0x1 toolbar, 0x2 form fully changed, 0x4 loading flag, 0x8 presenter set, 0x10 form
     * field 34, 0x20 form field 10, 0x40 full rebind. 0x80 and 0x100 are set only in the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ClearableFormBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    private boolean onChangeToolbar(ToolbarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L; 
            }
            return true;
        }
        return false;
    }

    /**
     * Fields 34 and 10 each get their own bit. In executeBindings, 0x10 reaches only the mobile
     * error mask 0x5a and 0x20 reaches only the email error mask 0x6a.
     */
    private boolean onChangeViewModel(RegisterForm object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x10L; 
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x20L; 
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateObservable(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L; 
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // Local ids: 0 is the toolbar, 1 is the form (registered in executeBindings) and 2 is the
        // loading flag.
        switch (localFieldId) {
        case 0:
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        case 1:
            return onChangeViewModel((RegisterForm) object, fieldId);
        case 2:
            return onChangeStateObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private InverseBindingListener mFirstInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited email into the presenter's current form. The edit is dropped if
            // the presenter or the form is null.
            String callbackArg = TextViewBindingAdapter.getTextString(emailInput);
            RegisterPresenter viewModel = ClearableFormBinding3.this.viewModel;
            if (viewModel != null) {
                RegisterForm viewModelForm = viewModel.getForm();
                if (viewModelForm != null) {
                    viewModelForm.setEmail(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener mSecondInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the mobile input, stored through setMobile.
            String callbackArg = TextViewBindingAdapter.getTextString(mobileInput);
            RegisterPresenter viewModel = ClearableFormBinding3.this.viewModel;
            if (viewModel != null) {
                RegisterForm viewModelForm = viewModel.getForm();
                if (viewModelForm != null) {
                    viewModelForm.setMobile(callbackArg);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted. Other ids return false.
        if (62 == variableId) {
            setViewModel((RegisterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegisterPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 appears in every data mask, so a new presenter re-reads the form, the focus
            // listeners and the loading flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int viewId, View callbackArg) {
        // Ignores the view id and passes the root view's context to onNextClick. Nothing happens
        // while no presenter is set.
        RegisterPresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onNextClick(getRoot().getContext());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RegisterPresenter viewModel = this.viewModel;
        java.lang.String viewModelFormMobile = null;
        java.lang.String viewModelFormEmail = null;
        android.view.View.OnFocusChangeListener viewModelMobileFocusListener = null;
        java.lang.Integer viewModelFormEmailError = null;
        int loadingContainerVISIBLEGONE = 0;
        java.lang.Integer viewModelFormMobileError = null;
        RegisterForm viewModelForm = null;
        android.view.View.OnFocusChangeListener viewModelEmailFocusListener = null;
        boolean stateGetValue = false;
        ObservableBoolean stateObservable = null;

        // 0x7e is every bit except the toolbar's 0x1, so a toolbar-only change skips all data
        // reads.
        if ((dirtyFlags & 0x7eL) != 0) {

            // Focus listeners come only from the presenter, so they refresh on a presenter set or
            // full rebind (0x48), not on form changes.
            if ((dirtyFlags & 0x48L) != 0) {
                if (viewModel != null) {
                    viewModelMobileFocusListener = viewModel.getMobileFocusListener();
                    viewModelEmailFocusListener = viewModel.getEmailFocusListener();
                }
            }
            if ((dirtyFlags & 0x7aL) != 0) {
                if (viewModel != null) {
                    viewModelForm = viewModel.getForm();
                }
                // Points slot 1 at the current form, so its change notifications come back as
                // local field 1.
                updateRegistration(1, viewModelForm);

                if ((dirtyFlags & 0x4aL) != 0) {
                    if (viewModelForm != null) {
                        viewModelFormMobile = viewModelForm.getMobile();
                        viewModelFormEmail = viewModelForm.getEmail();
                    }
                }
                // Example: a field-10 change sets 0x20. Mask 0x6a matches, but 0x5a and 0x4a do
                // not, so only the email error is re-read and shown again.
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (viewModelForm != null) {
                        viewModelFormEmailError = viewModelForm.getEmailError();
                    }
                }
                if ((dirtyFlags & 0x5aL) != 0) {
                    if (viewModelForm != null) {
                        viewModelFormMobileError = viewModelForm.getMobileError();
                    }
                }
            }
            // The loading mask 0x4c covers a full rebind, a presenter set, or the flag's own
            // change.
            if ((dirtyFlags & 0x4cL) != 0) {
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (viewModel != null) {
                        stateObservable = viewModel.getLoading();
                    }
                    updateRegistration(2, stateObservable);
                    if (stateObservable != null) {
                        stateGetValue = stateObservable.get();
                    }
                    if ((dirtyFlags & 0x4cL) != 0) {
                        if (stateGetValue) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    // A null presenter or null flag counts as not loading, which hides the
                    // overlay.
                    loadingContainerVISIBLEGONE = stateGetValue ? View.VISIBLE : View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The click relay and the two text watchers are wired only on a full rebind.
            this.button.setOnClickListener(mClickListener);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, mFirstInputCallback);
            TextViewBindingAdapter.setTextWatcher(mobileInput, null, null, null, mSecondInputCallback);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Setting text fires the watchers. The adapter skips unchanged text, so values echoed
            // back from the form do not loop.
            TextViewBindingAdapter.setText(emailInput, viewModelFormEmail);
            TextViewBindingAdapter.setText(mobileInput, viewModelFormMobile);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Each input gets its presenter-supplied listener through ViewUtils. A null presenter
            // passes null listeners.
            ViewUtils.setFocusListenerIfAbsent(emailInput, viewModelEmailFocusListener);
            ViewUtils.setFocusListenerIfAbsent(mobileInput, viewModelMobileFocusListener);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            frameLayout.setVisibility(loadingContainerVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // Each error Integer, which may be null when no form is present, is handed to
            // ViewUtils for its own layout only.
            ViewUtils.showInputError(emailLayout, viewModelFormEmailError);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            ViewUtils.showInputError(mobileLayout, viewModelFormMobileError);
        }
        // The toolbar is rebound on every pass, whatever the flags.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
            // 0x40 is in every mask checked in executeBindings, forcing a full refresh that also
            // re-attaches the watchers.
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private ClearableFormBinding3(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 3, (androidx.appcompat.widget.AppCompatButton) bindings[5],
                (th.or.galrilix.bhr.ui.base.view.ClearableEditText) bindings[4], (th.or.galrilix.bhr.ui.base.view.ClearableEditText) bindings[2], (ToolbarBinding) bindings[7],
                (android.widget.FrameLayout) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[3], (com.google.android.material.textfield.TextInputLayout) bindings[1]);
        this.button.setTag(null);
        this.emailInput.setTag(null);
        this.mobileInput.setTag(null);
        // Registers the toolbar as a contained binding, so its binding work runs through this one.
        setContainedBinding(this.toolbar);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.frameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.mobileLayout.setTag(null);
        setRootTag(root);
        // The relay sends button clicks to dispatchClick with id 1.
        this.mClickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

}
