/*
 * Binds a new-password form for the forgot-password presenter. The form has an input kept in
 * two-way sync with the presenter's password model, a confirm button, an underlined back-to-login
 * link, a progress overlay driven by the presenter's loading flag, and an included toolbar.
 * Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings consumes those bits, updates just the views whose inputs changed, and then runs
 * the toolbar's pass. Three observer slots are used: 0 for the password model, 1 for the toolbar,
 * 2 for the loading flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.CommonUtils;
import app.util.ViewUtils;
import forgotpassword.ForgotPasswordPresenter;
import forgotpassword.NewPasswordModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import th.or.galrilix.bhr.R;
import ui.listener.ClickRelay;

public class BackToLoginFormBinding extends FragmentForgetMobileStep2Binding implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight view slots; the my_toolbar include under the root goes into slot 6, and tv_suggest
        // is found by id into slot 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0,
                new String[]{"my_toolbar"},
                new int[]{6},
                new int[]{R.layout.my_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_suggest, 7);
    }

    // views
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener clickListener;
    private final RelativeLayout rootLayout;

    // runtime
    private long dirtyFlags = -1L;

    /**
     * Installed during a full refresh as the text watcher's change callback, so each edit copies
     * the field's text into the presenter's password model; with no presenter or no model the edit
     * is not stored.
     */
    private InverseBindingListener suggestCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(editText);
            ForgotPasswordPresenter presenter = viewModel;

            if (presenter != null != false) {
                NewPasswordModel passwordModel = presenter.getPasswordModel();

                if (passwordModel != null != false) {
                    passwordModel.setNewPassword(value);
                }
            }
        }

    };

    public BackToLoginFormBinding(DataBindingComponent binding, View root) {
        this(
                binding,
                root,
                mapBindings(binding, root, 8, includedLayouts, viewsWithIds)
        );
    }

    private BackToLoginFormBinding(
            DataBindingComponent binding,
            View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2, used by updateRegistration and onFieldChange; the
        // casts fix which view each array slot must hold.
        super(
                binding,
                root,
                3,
                (AppCompatButton) bindings[3],
                (TextInputEditText) bindings[2],
                (ToolbarBinding) bindings[6],
                (FrameLayout) bindings[5],
                (TextInputLayout) bindings[1],
                (TextView) bindings[4],
                (AppCompatTextView) bindings[7]
        );
        this.submitButton.setTag(null);
        this.editText.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer.setTag(null);
        this.inputLayout.setTag(null);
        this.backToLoginButton.setTag(null);
        setRootTag(root);
        // dispatchClick switches on these ids: 2 calls onForgetPasswordClicked, 1 calls
        // onConfirmClicked.
        this.backClickListener = new ClickRelay(this, 2);
        this.clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    /**
     * Only a whole-object change (id 0) is taken, and it sets bit 0x2; no mask in executeBindings
     * includes 0x2, so the pass it triggers reaches only executeBindingsOn for the toolbar.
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
     * Id 0 sets 0x1, which refreshes registration, text and error. Id 33 sets 0x10, which falls
     * only in mask 0x39, so the error display is refreshed but the text is not written back into
     * the field. Other ids are ignored.
     */
    private boolean onFieldStateChanged(NewPasswordModel object, int fieldId) {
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
     * A change of the flag sets 0x4, which only the overlay mask 0x2c tests.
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
        // Local ids match the updateRegistration slots (0 model, 2 loading) plus slot 1 for the
        // toolbar; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onFieldStateChanged((NewPasswordModel) object, fieldId);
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
        // 62 is the id setViewModel announces; any other id returns false.
        if (62 == variableId) {
            setViewModel((ForgotPasswordPresenter) variable);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public void setViewModel(ForgotPasswordPresenter viewModel) {
        // Bit 0x8 is in every presenter-dependent mask, so a new presenter causes the model, focus
        // listener and loading flag to be fetched again and both observers to be re-registered.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        ForgotPasswordPresenter presenter;
        boolean presenterNotNull;
        switch (sourceId) {
            case 1:
                presenter = viewModel;
                presenterNotNull = presenter != null;

                // Both actions do nothing until a presenter is set.
                if (presenterNotNull != false) {
                    presenter.onConfirmClicked();
                }
                break;
            case 2:
                presenter = viewModel;
                presenterNotNull = presenter != null;

                if (presenterNotNull != false) {
                    presenter.onForgetPasswordClicked();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps bits set during this pass for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ForgotPasswordPresenter presenter = viewModel;
        Integer nullableErrorResId = null;
        NewPasswordModel passwordModel = null;
        ObservableBoolean loading = null;
        String text = null;
        int visibility = 0;
        View.OnFocusChangeListener focusListener = null;

        // 0x3d is the union of the masks that need presenter data; a toolbar-only change (0x2)
        // skips every lookup.
        if ((dirtyFlags & 0x3dL) != 0L) {
            if ((dirtyFlags & 0x39L) != 0L) {
                if (presenter != null) {
                    passwordModel = presenter.getPasswordModel();
                }

                // Points slot 0 at the current model, or clears it when null, so a replaced model
                // stops triggering rebinds and the new one starts.
                updateRegistration(0, passwordModel);

                if (passwordModel != null) {
                    nullableErrorResId = passwordModel.getErrorResId();
                }

                // 0x29 leaves out 0x10, so a property-33 change does not overwrite the text the
                // user is typing.
                if ((dirtyFlags & 0x29L) != 0L) {
                    if (passwordModel != null) {
                        text = passwordModel.getNewPassword();
                    }
                }
            }

            // Fetched only for a new presenter or a full refresh, not on model changes.
            if ((dirtyFlags & 0x28L) != 0L) {
                if (presenter != null) {
                    focusListener = presenter.getFocusListener();
                }
            }

            if ((dirtyFlags & 0x2cL) != 0L) {

                if (presenter != null) {
                    loading = presenter.getLoading();
                }

                updateRegistration(2, loading);

                // A missing flag counts as not loading. Example: flags 0x4 with the flag true give
                // VISIBLE, and false gives GONE.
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
            // Runs only on a full refresh, because the listeners, the text watcher and the
            // underlined label do not depend on any variable.
            submitButton.setOnClickListener(clickListener);

            // Only the last argument is given, so the watcher reports to suggestCallback after
            // each change and runs no other hooks.
            TextViewBindingAdapter.setTextWatcher(
                    editText,
                    null, null, null, suggestCallback
            );
            TextViewBindingAdapter.setText(
                    backToLoginButton,
                    CommonUtils.underline(backToLoginButton.getResources().getString(R.string.back_to_login))
            );
            backToLoginButton.setOnClickListener(backClickListener);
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
            // Refreshed on model replacement (0x1), property 33 (0x10), a new presenter (0x8) or a
            // full refresh.
            ViewUtils.showInputError(inputLayout, nullableErrorResId);
        }

        // The toolbar binds after this layout, within the same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 lies in every mask tested in executeBindings, so this
            // one bit refreshes all views, and the toolbar is invalidated too.
            dirtyFlags = 0x20L;
        }
        this.toolbarBinding.invalidateAll();
        super.requestRebind();
    }

}
