/*
 * Binds a registration form layout to a RegisterPresenter, filling two text fields, their error
 * layouts, their focus listeners and a loading frame from it, and writing typed text back into its
 * credentials. Setters and change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose masks they hit. The save button's click reaches dispatchClick, which calls register on the
 * presenter, and the included toolbar binding is executed on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.register2.RegisterCredentials;
import app.register2.RegisterPresenter;
import app.util.ViewUtils;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import ui.listener.ClickRelay;

public class SuggestFormBinding2 extends BaseEditBinding implements ClickRelay.ClickHandler {
    /**
     * The root layout at slot 0 includes my_toolbar, whose binding lands in slot 7 of the nine
     * mapped slots.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views found by id rather than by binding tag; tv_suggest lands in slot 8.
     */
    private static final SparseIntArray viewIds;

    private final View.OnClickListener clickListener;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Copies inputField's text into the credentials' password; if the presenter or its credentials
     * are null, the edit is dropped.
     */
    private InverseBindingListener inputOneListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(inputField);
            RegisterPresenter viewModel2 = viewModel;
            if ((viewModel2 != null) ? true : false) {
                RegisterCredentials credentials = viewModel2.getCredentials();
                if ((credentials != null) ? true : false) {
                    credentials.setPassword(textValue);
                }
            }
        }
    };

    /**
     * Same as the password listener, but copies clearableField's text into the username.
     */
    private InverseBindingListener inputTwoListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(clearableField);
            RegisterPresenter viewModel2 = viewModel;
            if ((viewModel2 != null) ? true : false) {
                RegisterCredentials credentials = viewModel2.getCredentials();
                if ((credentials != null) ? true : false) {
                    credentials.setUsername(textValue);
                }
            }
        }
    };
    /**
     * Bits: 1 toolbar, 2 credentials object, 4 loading flag, 8 presenter set, 16 and 32 credential
     * field ids 56 and 33, 64 full invalidation; always changed under synchronized(this).
     */
    private long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{7}, new int[]{R.layout.my_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_suggest, 8);
    }

    public SuggestFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    /**
     * Only a whole-object change (fieldId 0) marks the toolbar dirty; any other id returns false,
     * so no rebind follows.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagState(ObservableBoolean observableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Fine-grained ids drive single views: 56 sets bit 16, which only mask 90 contains, so only
     * the username error is reread; 33 sets bit 32, found only in mask 106, the password error.
     */
    private boolean onChangeItem(RegisterCredentials item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 33) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots: 0 toolbar, 1 credentials
        // (updateRegistration(1)), 2 loading flag (updateRegistration(2)).
        if (localFieldId == 0) {
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeItem((RegisterCredentials) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeFlagState((ObservableBoolean) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is rejected without touching the presenter.
        if (62 != variableId) {
            return false;
        }
        setViewModel((RegisterPresenter) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable RegisterPresenter viewModel2) {
        // The field is assigned before bit 8 is raised, so the rebind reads the new presenter; bit
        // 8 is in every mask, so all bound views refresh.
        this.viewModel = viewModel2;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int position, View link) {
        // Position and link are ignored; with no presenter the click does nothing.
        RegisterPresenter viewModel2 = viewModel;
        if ((viewModel2 != null) ? true : false) {
            viewModel2.register(getRoot().getContext());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Snapshot-and-clear under the lock: changes arriving mid-pass set fresh bits and trigger
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterPresenter viewModel2 = viewModel;
        int viewModelPasswordFlagVGONE = 0;
        View.OnFocusChangeListener viewModelUsernameFocusListenerGetInstanceVa;
        View.OnFocusChangeListener viewModelPasswordFocusListenerGetInstanceVa;
        String username;
        Integer usernameError;
        int v;
        String password;
        Integer passwordError;
        // 126 covers bits 2 through 64; a toolbar-only change (bit 1) skips all reading and just
        // re-executes the toolbar below.
        if ((dirtyFlagsLocal & 126) != 0) {
            // 72 = 64 + 8: focus listeners are fetched only on full invalidation or a new
            // presenter.
            if ((dirtyFlagsLocal & 72) != 0 && viewModel2 != null) {
                viewModelUsernameFocusListenerGetInstanceVa = viewModel2.getUsernameFocusListener();
                viewModelPasswordFocusListenerGetInstanceVa = viewModel2.getPasswordFocusListener();
            } else {
                viewModelUsernameFocusListenerGetInstanceVa = null;
                viewModelPasswordFocusListenerGetInstanceVa = null;
            }
            if ((dirtyFlagsLocal & 122) != 0) {
                RegisterCredentials viewModelItem;
                if (viewModel2 != null) {
                    viewModelItem = viewModel2.getCredentials();
                } else {
                    viewModelItem = null;
                }
                // Moves observation slot 1 to the current credentials so their later changes reach
                // onChangeItem.
                updateRegistration(1, viewModelItem);
                if ((dirtyFlagsLocal & 74) != 0 && viewModelItem != null) {
                    username = viewModelItem.getUsername();
                    password = viewModelItem.getPassword();
                } else {
                    username = null;
                    password = null;
                }
                // Example: only bit 32 set gives 32 & 106 = 32, so the password error is reread,
                // while 32 & 90 = 0 leaves the username error null and unapplied.
                if ((dirtyFlagsLocal & 106) != 0 && viewModelItem != null) {
                    passwordError = viewModelItem.getPasswordError();
                } else {
                    passwordError = null;
                }
                usernameError = (dirtyFlagsLocal & 90) != 0 && viewModelItem != null ? viewModelItem.getUsernameError() : null;
            } else {
                username = null;
                usernameError = null;
                password = null;
                passwordError = null;
            }
            // 76 = 64 + 8 + 4: the loading flag is reread on invalidation, a new presenter or the
            // flag's own change.
            long flagDirty = dirtyFlagsLocal & 76;
            if (flagDirty != 0) {
                ObservableBoolean viewModelPasswordFlag;
                if (viewModel2 != null) {
                    viewModelPasswordFlag = viewModel2.getLoading();
                } else {
                    viewModelPasswordFlag = null;
                }
                // Slot 2 follows the current loading flag so its toggles reach onChangeFlagState.
                updateRegistration(2, viewModelPasswordFlag);
                boolean z;
                if (viewModelPasswordFlag != null) {
                    z = viewModelPasswordFlag.get();
                } else {
                    z = false;
                }
                if (flagDirty != 0) {
                    if (z) {
                        dirtyFlagsLocal |= 256;
                    } else {
                        dirtyFlagsLocal |= 128;
                    }
                }
                // the frame is hidden while the flag is off
                v = !z ? 8 : viewModelPasswordFlagVGONE;
            } else {
                v = 0;
            }
        } else {
            // These defaults never reach a view, since each update below re-checks the mask that
            // gated its value.
            v = 0;
            viewModelUsernameFocusListenerGetInstanceVa = null;
            viewModelPasswordFocusListenerGetInstanceVa = null;
            password = null;
            passwordError = null;
            username = null;
            usernameError = null;
        }
        // Listeners are attached only on full invalidation, so replacing the presenter keeps the
        // existing ones.
        if ((dirtyFlagsLocal & 64) != 0) {
            this.saveButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.inputOneListener);
            TextViewBindingAdapter.setTextWatcher(this.clearableField, null, null, null, this.inputTwoListener);
        }
        // 74 = 64 + 8 + 2: text is pushed when credentials or presenter are replaced, not on the
        // fine-grained bits 16 or 32.
        if ((dirtyFlagsLocal & 74) != 0) {
            TextViewBindingAdapter.setText(this.inputField, password);
            TextViewBindingAdapter.setText(this.clearableField, username);
        }
        if ((dirtyFlagsLocal & 72) != 0) {
            ViewUtils.setFocusListenerIfAbsent(this.inputField, viewModelPasswordFocusListenerGetInstanceVa);
            ViewUtils.setFocusListenerIfAbsent(this.clearableField, viewModelUsernameFocusListenerGetInstanceVa);
        }
        // v is 8 (View.GONE) when the flag is false and 0 (visible) when true.
        if ((dirtyFlagsLocal & 76) != 0) {
            this.frameLayout.setVisibility(v);
        }
        if ((dirtyFlagsLocal & 106) != 0) {
            ViewUtils.showInputError(this.firstLayout, passwordError);
        }
        if ((dirtyFlagsLocal & 90) != 0) {
            ViewUtils.showInputError(this.secondLayout, usernameError);
        }
        // Runs unconditionally so the included toolbar applies its own pending changes in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either this binding's bits or anything the toolbar still holds.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits with 64, which every mask contains, so the next
            // pass rebuilds every view and reattaches listeners.
            this.dirtyFlags = 64;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    private SuggestFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots map as 5 button, 4 password field, 2 username field, 7 toolbar, 6 frame, 3
        // password layout, 1 username layout, 8 text view; 3 matches the three local ids
        // onFieldChange handles.
        super(bindingComponent, root, 3, (AppCompatButton) bindings[5], (TextInputEditText) bindings[4], (ClearableEditText) bindings[2], (ToolbarBinding) bindings[7], (FrameLayout) bindings[6], (TextInputLayout) bindings[3], (TextInputLayout) bindings[1], (AppCompatTextView) bindings[8]);
        // All bits set until invalidateAll at the end narrows them to 64.
        this.dirtyFlags = -1;
        this.saveButton.setTag((Object) null);
        this.inputField.setTag((Object) null);
        this.clearableField.setTag((Object) null);
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing tags set during mapping leaves each view's tag free; setRootTag then marks the
        // root with this binding.
        this.rootLayout.setTag((Object) null);
        this.frameLayout.setTag((Object) null);
        this.firstLayout.setTag((Object) null);
        this.secondLayout.setTag((Object) null);
        setRootTag(root);
        // Built before invalidateAll so the first pass attaches a non-null listener to saveButton;
        // id 1 identifies this relay to the handler.
        this.clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }
}
