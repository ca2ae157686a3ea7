/*
 * Binds a new-password form to a ResetPasswordPresenter, the NewPasswordViewModel it exposes, and
 * an included toolbar binding. executeBindings reads the presenter's loading flag and view model,
 * registers both as observed slots so their changes come back through onFieldChange as dirty bits,
 * and pushes the password text, input error, focus listener and frame visibility into the views.
 * Typed text flows back through the inverse listener into the view model, while the submit button
 * and the back-to-login text route clicks through ClickRelay to dispatchClick and on to the
 * presenter. Each pass, pending check and invalidate call is also forwarded to the toolbar
 * include.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.CommonUtils;
import app.util.ViewUtils;
import resetpassword.NewPasswordViewModel;
import resetpassword.ResetPasswordPresenter;
import th.or.galrilix.bhr.R;
import ui.listener.ClickRelay;

public class LoginFormBinding3 extends AbstractTextInputBinding implements ClickRelay.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener backToLoginListener;
    /**
     * Bits: 1 loading flag changed, 2 view model changed, 4 toolbar changed, 8 presenter set, 16
     * view model field 33 changed, 32 full refresh; 64 and 128 are set only on the local copy
     * inside executeBindings.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener loginListener;
    private final RelativeLayout rootLayout;
    // Two-way binding: copies the typed text back into the view model
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text =  TextViewBindingAdapter.getTextString(LoginFormBinding3.this.inputEdit);
            ResetPasswordPresenter presenter = LoginFormBinding3.this.model;
            boolean hasPresenter;
            if (presenter != null) {
                hasPresenter = true;
            } else {
                hasPresenter = false;
            }

            // If either the presenter or its view model is missing, the typed text is dropped
            // instead of stored.
            if (hasPresenter) {
                NewPasswordViewModel viewModel = presenter.getViewModel();
                if (viewModel != null) {
                    viewModel.setPassword(text);
                }
            }

        }
    };

    public LoginFormBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 4 is tested by no mask in executeBindings, so it only keeps hasPendingBindings true
     * until the next pass; the toolbar itself is refreshed by the executeBindingsOn call at the
     * end of every pass.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 0 raises bit 2, which refreshes both password text and error; field id 33 raises
     * only bit 16, which is in mask 0x3a but not 0x2a, so it refreshes the error without rewriting
     * the typed password.
     */
    private boolean onChangeFormState(NewPasswordViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            if (fieldId == 33) {
                synchronized(this) {
                    this.dirtyFlags |= 16L;
                    return true;
                }
            }

            return false;
        }
    }

    private boolean onChangeEnabledState(ObservableBoolean state, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index: 0 for the loading flag and 1 for the view model, both
        // registered by updateRegistration in executeBindings, and 2 for the toolbar.
        switch(localFieldId) {
            case 0:
                return this.onChangeEnabledState((ObservableBoolean)object, fieldId);
            case 1:
                return this.onChangeFormState((NewPasswordViewModel)object, fieldId);
            case 2:
                return this.onChangeToolbar((ToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only variable id 51 is accepted, and it carries the presenter.
        if (51 == variableId) {
            this.setModel((ResetPasswordPresenter)value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setModel(ResetPasswordPresenter model) {
        this.model = model;
        synchronized(this) {
            // Bit 8 is in every mask of executeBindings except the one-time wiring mask 0x20, so a
            // new presenter recomputes loading, view model, password, error and focus listener.
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        boolean hasPresenter = false;
        // Source 1 is the submit button relay and source 2 the back-to-login text relay, matching
        // the ids given in the constructor; any other id, or a null presenter, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ResetPasswordPresenter presenter = this.model;
                if (presenter != null) {
                    hasPresenter = true;
                }

                if (hasPresenter) {
                    presenter.onCancelClicked();
                }
            }
        } else {
            ResetPasswordPresenter presenter = this.model;
            if (presenter != null) {
                hasPresenter = true;
            }

            if (hasPresenter) {
                presenter.onSubmitClicked();
            }
        }

    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ResetPasswordPresenter presenter = this.model;
        // Stays 0 (visible) unless the loading block runs and finds the flag false, in which case
        // it becomes 8; e.g. loading.get() true leaves 0.
        int loadingVisibility = 0;
        Integer errorResId;
        String password;
        View.OnFocusChangeListener focusListener;
        // Mask 0x3b holds every input bit except the toolbar bit 4, so a toolbar-only change skips
        // all model reads.
        if ((0x3bL & dirty) != 0L) {
            // Mask 0x29 is bits 1, 8 and 32: the loading flag itself changed, a new presenter, or
            // a full refresh.
            long loadingDirty = dirty & 0x29L;
            if (loadingDirty != 0L) {
                ObservableBoolean loading;
                if (presenter != null) {
                    loading = presenter.getLoading();
                } else {
                    loading = null;
                }

                // Registering slot 0 on each pass swaps the observed ObservableBoolean for the
                // presenter's current one, or drops it when null, so later toggles arrive as bit
                // 1.
                updateRegistration(0, loading);
                boolean isLoading;
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = false;
                }

                if (loadingDirty != 0L) {
                    dirty |= isLoading ? 128L : 64L;
                }

                // View.GONE is 8 and View.VISIBLE is 0, so the input frame is shown while loading
                // and removed otherwise.
                if (!isLoading) {
                    loadingVisibility = 8;
                }
            }

            if ((dirty & 0x3aL) != 0L) {
                NewPasswordViewModel viewModel;
                if (presenter != null) {
                    viewModel = presenter.getViewModel();
                } else {
                    viewModel = null;
                }

                // Same swap for slot 1, so a replaced view model stops reporting changes and the
                // new one starts.
                updateRegistration(1, viewModel);
                errorResId = viewModel != null ? viewModel.getErrorResId() : null;
                // When only bit 16 triggered this pass, password stays null, but the setText under
                // mask 0x2a is skipped too, so that null never reaches the field.
                password = (dirty & 0x2aL) != 0L && viewModel != null ? viewModel.getPassword() : null;
            } else {
                password = null;
                errorResId = null;
            }

            // Mask 0x28 is bits 8 and 32: the focus listener is fetched only for a new presenter
            // or a full refresh.
            focusListener = (dirty & 0x28L) != 0L && presenter != null ? presenter.getFocusListener() : null;
        } else {
            focusListener = null;
            password = null;
            errorResId = null;
        }

        if ((0x20L & dirty) != 0L) {
            // This wiring runs only on bit 32, which invalidateAll sets; the text watcher carrying
            // the inverse listener is attached here and nowhere else.
            this.submitButton.setOnClickListener(this.loginListener);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.textChangeListener);
            TextView backView = this.errorText;
            // The back-to-login string is underlined before being set, and errorText then receives
            // the back-to-login relay.
            TextViewBindingAdapter.setText(backView, CommonUtils.underline(backView.getResources().getString(R.string.back_to_login)));
            this.errorText.setOnClickListener(this.backToLoginListener);
        }

        if ((0x2aL & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.inputEdit, password);
        }

        if ((0x28L & dirty) != 0L) {
            ViewUtils.setFocusListenerIfAbsent(this.inputEdit, focusListener);
        }

        if ((0x29L & dirty) != 0L) {
            this.inputFrame.setVisibility(loadingVisibility);
        }

        if ((dirty & 0x3aL) != 0L) {
            ViewUtils.showInputError(this.inputLayout, errorResId);
        }

        // Runs the included toolbar's pending bindings on every pass, whatever this binding's own
        // flags are.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if either this binding or the toolbar include still has work.
        return this.toolbarInclude.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 32L;
        }

        // A full refresh cascades into the toolbar include before this binding requests its own
        // rebind.
        this.toolbarInclude.invalidateAll();
        super.requestRebind();
    }

    private LoginFormBinding3(DataBindingComponent obj, View root, Object[] views) {
        // Three observed slots; views 1 to 5 come from layout tags, the toolbar include from slot
        // 6 and the suggestion text from slot 7, as set up in the static block.
        super(obj, root, 3, (AppCompatButton)views[3], (TextInputEditText)views[2], (ToolbarBinding)views[6], (FrameLayout)views[5], (TextInputLayout)views[1], (TextView)views[4], (AppCompatTextView)views[7]);
        this.submitButton.setTag(null);
        this.inputEdit.setTag(null);
        // Registers the toolbar include as a child binding of this one.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.inputFrame.setTag(null);
        this.inputLayout.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // Both relays are assigned before invalidateAll so the first executeBindings pass finds
        // them non-null when attaching them.
        this.backToLoginListener = new ClickRelay(this, 2);
        this.loginListener = new ClickRelay(this, 1);
        this.invalidateAll();
    }

    static {
        // Eight slots in total; the root layout at index 0 includes my_toolbar into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{6}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_suggest, 7);
    }
}
