/*
 * Connects the login-form views declared in LoginFormBinding to a ForgetPasswordViewModel. Setters
 * and observable callbacks only record dirty bits and request a rebind. executeBindings later
 * takes and clears those bits, updates just the views each bit touches, then runs the included
 * toolbar binding. Typed text flows back through inputFieldListener, and the button reaches
 * submit() through ClickRelay and dispatchClick. Every access to dirtyFlags after its initializer
 * is made under synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import app.util.ViewUtils;
import forgetpassword.ForgetPasswordViewModel;
import forgetpassword.InputField;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import ui.listener.ClickRelay;

/**
 * Binds a ForgetPasswordViewModel. The input is two-way with emailField.value, the field's error
 * goes to the input layout, loading shows the progress overlay and the button calls submit().
 * Dirty bits: 0x1 emailField, 0x2 toolbar, 0x4 loading, 0x8 viewModel, 0x10 emailField property
 * 13 (error), 0x20 full invalidate.
 */
public class FormBindingImpl extends LoginFormBinding implements ClickRelay.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 root, 1 input layout, 2 input, 3 button, 4 progress, 5 my_toolbar include,
        // 6 the contact row found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits under the root at index 0, and its binding fills slot 5 instead
        // of a plain view.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{5}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        // layout_contact is located by its id and put in slot 6, which the constructor passes on
        // as the LinearLayout.
        sViewsWithIds.put(R.id.layout_contact, 6);
    }

    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x20
     * alone, so the first executeBindings attaches the listeners and fills every view.
     */
    private long dirtyFlags = -1L;
    /**
     * Writes each edit into viewModel.emailField. With no view model or field the text is dropped.
     */
    private InverseBindingListener inputFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read when the text changes, so edits go to whichever model is set
            // at that moment.
            String value = TextViewBindingAdapter.getTextString(inputField);
            ForgetPasswordViewModel viewModel = FormBindingImpl.this.viewModel;
            if (viewModel != null) {
                InputField emailField = viewModel.getEmailField();
                if (emailField != null) {
                    emailField.setValue(value);
                }
            }
        }
    };

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the slot numbering, so a view of another type at a slot fails here with
     * ClassCastException.
     */
    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 emailField, 1 toolbar, 2 loading.
        super(bindingComponent, root, 3
            , (TextInputLayout) bindings[1]
            , (ClearableEditText) bindings[2]
            , (AppCompatButton) bindings[3]
            , (FrameLayout) bindings[4]
            , (ToolbarBinding) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.inputLayout.setTag(null);
        this.inputField.setTag(null);
        this.submitButton.setTag(null);
        this.progressContainer.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // dispatchClick ignores the source id, so any click routed through this relay submits.
        this.clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because every mask in executeBindings includes 0x20, so
            // a full rebind covers each narrower bit.
            dirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 48 is the id ForgetPasswordFragment passes for its view model.
        if (48 == variableId) {
            // Any other id returns false so the caller knows the variable was not taken. A value
            // of the wrong type throws ClassCastException here.
            setViewModel((ForgetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots used in executeBindings. A true return
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEmailField((InputField) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmailField(InputField emailField, int fieldId) {
        // fieldId 0 is the whole-object change notice. Id 13 sets only 0x10, which is outside
        // 0x29, so an error change does not rewrite the input text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        // Reading the field once into a local keeps the null check and the call on the same
        // object.
        ForgetPasswordViewModel viewModel = this.viewModel;
        // With no view model the click does nothing.
        if (viewModel != null) {
            viewModel.submit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views update sets new bits and causes another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgetPasswordViewModel viewModel = this.viewModel;
        InputField emailField = null;
        String emailFieldValue = null;
        Integer emailFieldErrorResId = null;
        View.OnFocusChangeListener focusListener = null;
        int progressVisibility = View.GONE;

        // 0x3d is every bit except the toolbar's.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Example: setViewModel alone gives 0x8. That passes 0x39, 0x29, 0x28 and 0x2c, so
            // value, error, focus listener and loading are all refreshed. It lacks 0x20, so the
            // listeners are not attached again.
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    emailField = viewModel.getEmailField();
                }
                // Re-pointing slot 0 at the current field moves observation off any previous
                // field, and a null field just stops observing.
                updateRegistration(0, emailField);
                if (emailField != null) {
                    if ((dirtyFlags & 0x29L) != 0) {
                        emailFieldValue = emailField.getValue();
                    }
                    // The error id is read on every pass through this block, including an
                    // error-only one (0x10).
                    emailFieldErrorResId = emailField.getErrorResId();
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    focusListener = viewModel.getFocusListener();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean loading = null;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                // Slot 2 follows the current loading observable in the same way as slot 0.
                updateRegistration(2, loading);
                // A null view model or observable counts as not loading.
                boolean loadingGet = loading != null && loading.get();
                progressVisibility = loadingGet ? View.VISIBLE : View.GONE;
            }
        }
        // 0x20 comes only from invalidateAll, so the listeners are attached once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // emailFieldValue stays null here when there is no model or field.
            TextViewBindingAdapter.setText(this.inputField, emailFieldValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewUtils.setFocusListenerIfAbsent(this.inputField, focusListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.progressContainer.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            ViewUtils.showInputError(this.inputLayout, emailFieldErrorResId);
        }
        // Runs the toolbar's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(toolbar);
    }
}
