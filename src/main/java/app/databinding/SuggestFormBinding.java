/*
 * Binds a password entry form for the change-password presenter. The form has an input kept in
 * two-way sync with the presenter's PasswordForm, a submit button, a progress overlay driven by
 * the loading flag, and an included toolbar. Setters and observable callbacks mark bits in
 * dirtyFlags and request a rebind. executeBindings consumes those bits, updates the affected views
 * and runs the toolbar's pass. Observer slot 0 holds the form, 1 the toolbar and 2 the loading
 * flag.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.ViewUtils;
import changepassword.ChangePasswordPresenter;
import changepassword.PasswordForm;
import androidx.databinding.adapters.TextViewBindingAdapter;
import th.or.galrilix.bhr.R;
import ui.listener.ClickRelay;

public class SuggestFormBinding extends FragmentChangePasswordStep2Binding implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Seven slots; the included my_toolbar goes into slot 5, and tv_suggest is found by id
        // into slot 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0,
                new String[]{"my_toolbar"},
                new int[]{5},
                new int[]{R.layout.my_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_suggest, 6);
    }

    // views
    private final View.OnClickListener clickListener;
    // runtime
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    /**
     * Set as the text watcher's change callback on a full refresh; each edit is written to the
     * presenter's form and is not stored when presenter or form is null.
     */
    private InverseBindingListener suggestCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(editText);
            ChangePasswordPresenter presenter = viewModel;

            if (presenter != null != false) {
                PasswordForm passwordForm = presenter.getForm();

                if (passwordForm != null != false) {
                    passwordForm.setPassword(value);
                }
            }
        }

    };

    public SuggestFormBinding(DataBindingComponent binding, View root) {
        this(
                binding,
                root,
                mapBindings(binding, root, 7, includedLayouts, viewsWithIds)
        );
    }

    private SuggestFormBinding(
            DataBindingComponent binding,
            View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2; the casts fix which view each array slot holds.
        super(
                binding,
                root,
                3,
                (AppCompatButton) bindings[3],
                (TextInputEditText) bindings[2],
                (ToolbarBinding) bindings[5],
                (FrameLayout) bindings[4],
                (TextInputLayout) bindings[1],
                (AppCompatTextView) bindings[6]
        );
        this.submitButton.setTag(null);
        this.editText.setTag(null);
        setContainedBinding(toolbarBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // Id 1 is passed to dispatchClick, which ignores it and calls submit.
        this.clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    /**
     * Only id 0 sets 0x2, which no mask in executeBindings tests, so the pass it starts only
     * updates the toolbar.
     */
    private boolean onToolbarChanged(ToolbarBinding viewModel, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 sets 0x1 and refreshes text and error; id 33 sets 0x10, in mask 0x39 only, so the error
     * and registration refresh while the field's text stays as typed.
     */
    private boolean onFieldStateChanged(PasswordForm object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reaches only the overlay visibility (mask 0x2c).
     */
    private boolean onLoadingChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match updateRegistration slots 0 and 2, with 1 for the toolbar.
        switch (localFieldId) {
            case 0:
                return onFieldStateChanged((PasswordForm) object, fieldId);
            case 1:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 2:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        // This layout answers to id 61, the id setViewModel announces; other ids return false.
        if (61 == variableId) {
            setViewModel((ChangePasswordPresenter) variable);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public void setViewModel(ChangePasswordPresenter viewModel) {
        // Bit 0x8 lies in each presenter-dependent mask, so a new presenter refetches the form,
        // focus listener and loading flag.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        ChangePasswordPresenter presenter = viewModel;
        boolean presenterNotNull = presenter != null;

        // Submitting does nothing until a presenter is set.
        if (presenterNotNull != false) {
            presenter.submit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Locked snapshot-and-clear carries bits set during this pass over to the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ChangePasswordPresenter presenter = viewModel;
        int visibility = 0;
        Integer nullableErrorMessageId = null;
        View.OnFocusChangeListener focusListener = null;
        String text = null;
        PasswordForm form = null;
        ObservableBoolean loading = null;

        if ((dirtyFlags & 0x3dL) != 0L) {
            // Mask 0x28 is a new presenter or a full refresh; form changes do not refetch the
            // listener.
            if ((dirtyFlags & 0x28L) != 0L && presenter != null) {
                focusListener = presenter.getFocusListener();
            }

            if ((dirtyFlags & 0x39L) != 0L) {

                if (presenter != null) {
                    form = presenter.getForm();
                }

                // Moves slot 0 to the current form, or clears it when null, so a replaced form
                // stops triggering rebinds.
                updateRegistration(0, form);

                // Mask 0x29 omits 0x10, so a property-33 change leaves the typed text untouched.
                if ((dirtyFlags & 0x29L) != 0L) {
                    if (form != null) {
                        text = form.getPassword();
                    }
                }

                if (form != null) {
                    nullableErrorMessageId = form.getErrorMessageId();
                }
            }

            if ((dirtyFlags & 0x2cL) != 0L) {

                if (presenter != null) {
                    loading = presenter.getLoading();
                }

                updateRegistration(2, loading);

                // A missing flag counts as not loading. Example: flags 0x4 with the flag true give
                // VISIBLE.
                boolean loadingValue = loading != null ? loading.get() : false;

                if ((dirtyFlags & 0x2cL) != 0L) {
                    if (loadingValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                if (loadingValue) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x20L) != 0L) {
            // Runs only on a full refresh; the listener and watcher do not depend on any variable.
            submitButton.setOnClickListener(clickListener);

            TextViewBindingAdapter.setTextWatcher(
                    editText,
                    null, null, null, suggestCallback
            );
        }

        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(editText, text);
        }

        if ((dirtyFlags & 0x28L) != 0L) {
            ViewUtils.setFocusListenerIfAbsent(editText, focusListener);
        }

        if ((dirtyFlags & 0x2cL) != 0L) {
            progressContainer.setVisibility(visibility);
        }

        if ((dirtyFlags & 0x39L) != 0L) {
            // Refreshed on form replacement, property 33, a new presenter or a full refresh.
            ViewUtils.showInputError(inputLayout, nullableErrorMessageId);
        }

        // The toolbar binds after this layout, in the same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also counts.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask tested, so this single bit redoes all views; the toolbar
            // is invalidated too.
            dirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        super.requestRebind();
    }

}
