/*
 * Connects the birth-date step's views, declared in PaymentFormBindingBase, to a
 * ForgetLaserCodeDateOfBirthPresenter. setModel and the observable callbacks record dirty bits
 * under the lock and request a rebind. executeBindings takes and clears those bits, reads the
 * presenter's BirthDateModel and loading flag, and updates only the views tied to the set bits
 * before running the toolbar binding. Spinner selections flow back into the model through three
 * inverse listeners, and the next button reaches validateAndSubmit() through ClickRelay and
 * dispatchClick.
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

import forgetlasercode.dateofbirth.ForgetLaserCodeDateOfBirthPresenter;
import forgetlasercode.dateofbirth.BirthDateModel;
import app.util.ViewUtils;
import th.or.galrilix.bhr.R;
import ui.listener.ClickRelay;

/**
 * Binds the birth-date step of the laser-code reset: day, month and year spinners two-way with the
 * presenter's BirthDateModel, a title coloured by the error state, an error text shown on error, a
 * next button, a progress overlay and an included toolbar. Dirty bits: 0x1 toolbar, 0x2 birth-date
 * model, 0x4 loading, 0x8 model, 0x10 model property 66 (error), 0x20 full rebind.
 */
public class FragmentForgetLaserCodeStep4Binding extends PaymentFormBindingBase implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots, the same shape as fragment_register_step4: the toolbar is included under
        // the root and stored at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include sits under the root at index 0 and fills slot 8.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{8}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = null;
    }

    // The three listeners write the selected spinner values back into the birth-date model.
    private InverseBindingListener dayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The presenter and its model are read when the selection changes, and the value is
            // dropped when either is null.
            String text = ViewUtils.getSelectedText(spinner);
            ForgetLaserCodeDateOfBirthPresenter presenter = model;
            if (presenter != null) {
                BirthDateModel form = presenter.getModel();
                if (form != null) {
                    form.setDay(text);
                }
            }
        }
    };
    private InverseBindingListener monthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the day listener, but reads spinner1 and calls setMonth.
            String text = ViewUtils.getSelectedText(spinner1);
            ForgetLaserCodeDateOfBirthPresenter presenter = model;
            if (presenter != null) {
                BirthDateModel form = presenter.getModel();
                if (form != null) {
                    form.setMonth(text);
                }
            }
        }
    };
    private InverseBindingListener yearListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the day listener, but reads spinner2 and calls setYear.
            String text = ViewUtils.getSelectedText(spinner2);
            ForgetLaserCodeDateOfBirthPresenter presenter = model;
            if (presenter != null) {
                BirthDateModel form = presenter.getModel();
                if (form != null) {
                    form.setYear(text);
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final AppCompatTextView titleText;
    private final AppCompatTextView errorText;
    private final View.OnClickListener clickListener;

    public FragmentForgetLaserCodeStep4Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Slot map: 0 root, 1 title, 2 to 4 the day, month and year spinners, 5 error text, 6 next
     * button, 7 progress overlay, 8 toolbar.
     */
    private FragmentForgetLaserCodeStep4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 toolbar, 1 birth-date model, 2 loading.
        super(bindingComponent, root, 3,
                (AppCompatButton) bindings[6],
                (ToolbarBinding) bindings[8],
                (FrameLayout) bindings[7],
                (AppCompatSpinner) bindings[2],
                (AppCompatSpinner) bindings[3],
                (AppCompatSpinner) bindings[4]
        );
        this.button.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbarBinding);
        this.layout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.errorText = (AppCompatTextView) bindings[5];
        this.errorText.setTag(null);
        this.spinner.setTag(null);
        this.spinner1.setTag(null);
        this.spinner2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // dispatchClick ignores the source id, so this id only labels the relay.
        this.clickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // fieldId 0 is the whole-object change notice.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeForm(BirthDateModel form, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots, 1 for the birth-date model and 2 for
        // loading. A true return schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeForm((BirthDateModel) object, fieldId);
            case 2:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 50 is the id ForgetLaserCodeDateOfBirthFragment passes for its presenter.
        if (50 == variableId) {
            // Any other id returns false so the caller knows the variable was not taken. A value
            // of the wrong type throws ClassCastException here.
            setModel((ForgetLaserCodeDateOfBirthPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ForgetLaserCodeDateOfBirthPresenter model) {
        // Bit 0x8 lies in every mask, so a new presenter refreshes the selections, the title, the
        // error text and the loading overlay.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        // Reading the field once into a local keeps the null check and the call on the same
        // object.
        ForgetLaserCodeDateOfBirthPresenter presenter = model;
        // With no presenter the click does nothing.
        if (presenter != null) {
            presenter.validateAndSubmit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change made during the update
        // sets new bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ForgetLaserCodeDateOfBirthPresenter presenter = model;
        String day = null;
        String month = null;
        String year = null;
        int titleColor = 0;
        int errorVisibility = View.GONE;
        int progressVisibility = View.GONE;

        // 0x3e is every bit except the toolbar's.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x3aL) != 0) {
                BirthDateModel form = null;
                if (presenter != null) {
                    form = presenter.getModel();
                }
                // Re-pointing slot 1 at the current model moves observation off any previous one,
                // and null stops observing.
                updateRegistration(1, form);
                // An error change alone (0x10) leaves the spinner selections as they are.
                if ((dirtyFlags & 0x2aL) != 0 && form != null) {
                    day = form.getDay();
                    month = form.getMonth();
                    year = form.getYear();
                }
                // The error state depends only on whether getErrorMessage returns null. A missing
                // model counts as no error.
                Integer errorMessage = form != null ? form.getErrorMessage() : null;
                // No error: primary text colour and no error text; an error: error colour and the
                // error text shown.
                boolean noError = errorMessage == null;
                // getColorFromResource resolves the colour id through the title view's resources.
                titleColor = getColorFromResource(titleText, noError ? R.color.textColorPrimary : R.color.errorColor);
                errorVisibility = noError ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean loading = null;
                if (presenter != null) {
                    loading = presenter.getLoading();
                }
                // Slot 2 follows the presenter's current loading flag in the same way.
                updateRegistration(2, loading);
                // A null presenter or flag counts as not loading.
                progressVisibility = (loading != null && loading.get()) ? View.VISIBLE : View.GONE;
            }
        }
        // Bit 0x20 comes from invalidateAll, so the click listener is set once per full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        // Example: a new presenter (0x8) passes 0x2a, so all three spinners are reselected from
        // the model. With no presenter, day, month and year stay null.
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewUtils.setSpinnerSelection(spinner, day, dayListener);
            ViewUtils.setSpinnerSelection(spinner1, month, monthListener);
            ViewUtils.setSpinnerSelection(spinner2, year, yearListener);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.titleText.setTextColor(titleColor);
            this.errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.layout.setVisibility(progressVisibility);
        }
        // Runs the toolbar's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because every mask in executeBindings includes 0x20.
            this.dirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        this.toolbarBinding.invalidateAll();
        super.requestRebind();
    }
}
