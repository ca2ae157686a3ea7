/*
 * Binds a mobile-number entry form for the verify-mobile presenter. The form has a clearable input
 * kept in two-way sync with the presenter's mobile field, a next button, a progress overlay driven
 * by the loading flag, and an included toolbar. Setters and observable callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings consumes those bits and updates only the
 * affected views, then runs the toolbar's pass. Observer slot 0 holds the mobile field, 1 the
 * toolbar and 2 the loading flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import app.util.ViewUtils;
import app.verifymobile2.MobileField;
import app.verifymobile2.VerifyMobilePresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickRelay;

public class ClearableFormBinding extends FragmentVerifyMobileStep1Binding implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Six slots; the included my_toolbar goes into slot 5, and no view is located by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[]{"my_toolbar"},
                new int[]{5},
                new int[]{R.layout.my_toolbar});
        viewsWithIds = null;
    }

    // views
    private final View.OnClickListener clickListener;
    // runtime
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    /**
     * Becomes the text watcher's change callback on a full refresh; each edit is written into the
     * presenter's mobile field, and is not stored when either is null.
     */
    private InverseBindingListener suggestCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(editText);
            VerifyMobilePresenter presenter = ClearableFormBinding.this.viewModel;

            if (presenter != null != false) {
                MobileField mobileField = presenter.getMobileField();

                if (mobileField != null != false) {
                    mobileField.setMobile(value);
                }
            }
        }

    };

    public ClearableFormBinding(DataBindingComponent binding, View root) {
        this(
                binding,
                root,
                mapBindings(binding, root, 6, includedLayouts, viewsWithIds)
        );
    }

    private ClearableFormBinding(
            DataBindingComponent binding,
            View root, Object[] bindings) {
        // The 3 reserves the three observer slots that onFieldChange handles; the casts tie array
        // slots 1 to 5 to their views.
        super(
                binding,
                root,
                3,
                (AppCompatButton) bindings[3],
                (ClearableEditText) bindings[2],
                (ToolbarBinding) bindings[5],
                (FrameLayout) bindings[4],
                (TextInputLayout) bindings[1]
        );
        this.submitButton.setTag(null);
        this.editText.setTag(null);
        setContainedBinding(toolbarBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // Id 1 is passed to dispatchClick, which ignores it since the button is the only clickable
        // view.
        this.clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    /**
     * Only a whole-object change is taken; its bit 0x2 matches no mask in executeBindings, so the
     * resulting pass only updates the toolbar.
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
     * Id 0 sets 0x1 and refreshes text and error; id 25 sets 0x10, which only mask 0x39 contains,
     * so just the error display and registration are redone, while the typed text is left alone.
     */
    private boolean onFieldStateChanged(MobileField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 25) {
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
        // Local ids match the slots passed to updateRegistration, with 1 for the toolbar.
        switch (localFieldId) {
            case 0:
                return onFieldStateChanged((MobileField) object, fieldId);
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
        // 62 is the id setViewModel announces; other ids return false.
        if (62 == variableId) {
            setViewModel((VerifyMobilePresenter) variable);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public void setViewModel(VerifyMobilePresenter viewModel) {
        // Bit 0x8 lies in every presenter-dependent mask, so a new presenter refetches the field
        // and flag and re-registers both.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        VerifyMobilePresenter presenter = viewModel;
        boolean presenterNotNull = presenter != null;

        // A click before any presenter is set does nothing.
        if (presenterNotNull != false) {
            presenter.onNextClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Locked snapshot-and-clear keeps any bit set during this pass for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VerifyMobilePresenter presenter = viewModel;
        String text = null;
        Integer nullableErrorRes = null;
        ObservableBoolean loading = null;
        MobileField mobileField = null;
        int visibility = 0;

        // 0x3d is the union of all presenter-dependent masks, so a toolbar-only change does no
        // lookups.
        if ((dirtyFlags & 0x3dL) != 0L) {
            if ((dirtyFlags & 0x39L) != 0L) {
                if (presenter != null) {
                    mobileField = presenter.getMobileField();
                }

                // Moves observer slot 0 to the current field, or clears it when null, so changes
                // on a discarded field no longer trigger rebinds.
                updateRegistration(0, mobileField);

                if (mobileField != null) {
                    nullableErrorRes = mobileField.getErrorRes();
                }

                // Mask 0x29 leaves out 0x10, so a property-25 change does not reset the field's
                // text.
                if ((dirtyFlags & 0x29L) != 0L) {
                    if (mobileField != null) {
                        text = mobileField.getMobile();
                    }
                }
            }

            if ((dirtyFlags & 0x2cL) != 0L) {

                if (presenter != null) {
                    loading = presenter.getLoading();
                }

                updateRegistration(2, loading);

                // No flag counts as not loading. Example: flags 0x4 with the flag false give GONE.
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
            // Runs only on a full refresh; the button listener and text watcher do not depend on
            // any variable.
            submitButton.setOnClickListener(clickListener);

            TextViewBindingAdapter.setTextWatcher(
                    editText,
                    null, null, null, suggestCallback
            );
        }

        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(editText, text);
        }

        if ((dirtyFlags & 0x2cL) != 0L) {
            progressContainer.setVisibility(visibility);
        }

        if ((dirtyFlags & 0x39L) != 0L) {
            // Refreshed on model replacement, property 25, a new presenter or a full refresh.
            ViewUtils.showInputError(inputLayout, nullableErrorRes);
        }

        // Toolbar bindings follow this layout's, in the same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x20, which every mask contains, so the next pass refreshes
            // every view; the toolbar is invalidated as well.
            dirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        super.requestRebind();
    }

}
