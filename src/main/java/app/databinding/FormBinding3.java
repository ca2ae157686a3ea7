/*
 * Binds a LaserCodePresenter to a form with three text inputs, a save button, a link-styled switch
 * text and an error line, plus an included toolbar. The binding works in both directions.
 * executeBindings copies the presenter's LaserCodeViewModel values into the inputs, and three
 * InverseBindingListeners copy each edit back through the matching setLaserCode setter. Clicks
 * pass through ClickRelay instances numbered 1 and 2 into dispatchClick, which calls the
 * presenter. Observer slot 1 is re-pointed at the presenter's current view model on every relevant
 * pass, so that model's change events feed onFormChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.CommonUtils;
import lasercode.LaserCodePresenter;
import lasercode.LaserCodeViewModel;
import th.or.galrilix.bhr.R;
import ui.listener.ClickRelay;

/**
 * Binds a LaserCodePresenter to the three-field form. Dirty bits: 0x1 toolbar, 0x2 form
 * view model changed, 0x4 presenter set, 0x8 form field 19 changed, 0x10 full refresh. 0x20 is set
 * during a pass when an error id is present.
 */
public class FormBinding3 extends FormBinding2 implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    private final View.OnClickListener addClickListener;

    private final View.OnClickListener parentClickListener;

    private final RelativeLayout rootLayout;

    private final AppCompatTextView parentSwitchText;

    private final AppCompatTextView titleText;

    /**
     * Fires when secondInput's text changes and writes that text into setLaserCode2. If the
     * presenter or its view model is null, the edit is dropped.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(secondInput);
            LaserCodePresenter viewModel = FormBinding3.this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                LaserCodeViewModel contact =
                        viewModel.getViewModel();
                boolean ContactJavaLangObjectNull = contact != null;
                if (ContactJavaLangObjectNull) {
                    contact.setLaserCode2
                            (value);
                }
            }
        }
    };

    /**
     * Copies firstInput's text into setLaserCode1 under the same null checks as the other
     * watchers.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(firstInput);
            LaserCodePresenter viewModel = FormBinding3.this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                LaserCodeViewModel contact =
                        viewModel.getViewModel();
                boolean ContactJavaLangObjectNull = contact != null;
                if (ContactJavaLangObjectNull) {
                    contact.setLaserCode1(value);
                }
            }
        }
    };

    /**
     * Copies thirdInput's text into setLaserCode3. This listener, like the other two, is attached
     * only on a full-refresh pass.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(thirdInput);
            LaserCodePresenter viewModel = FormBinding3.this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                LaserCodeViewModel contact =
                        viewModel.getViewModel();
                boolean ContactJavaLangObjectNull = contact != null;
                if (ContactJavaLangObjectNull) {
                    contact.setLaserCode3
                            (value);
                }
            }
        }
    };

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x10 before any pass
     * runs.
     */
    private long dirtyFlags = -1L;

    static {
        // The array has 11 slots: the toolbar include sits at 8 and the views found by id sit at 9
        // and 10.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"my_toolbar"}, new int[]{8}, new int[]{R.layout.my_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_card, 9);
        viewsWithIds.put(R.id.prg_loading, 10);
    }

    public FormBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewsWithIds));
    }

    private FormBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 reserves observer slots 0 (toolbar) and 1 (form view model), which match the two
        // cases in onFieldChange.
        super(bindingComponent, view, 2, (AppCompatButton) objArr[6], (TextInputEditText) objArr[2],
                (TextInputEditText) objArr[3], (TextInputEditText) objArr[4], (AppCompatImageView) objArr[9],
                (ToolbarBinding) objArr[8], (FrameLayout) objArr[10], (AppCompatTextView) objArr[5]);
        saveButton.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        thirdInput.setTag(null);
        setContainedBinding(toolbar);
        rootLayout = (RelativeLayout) objArr[0];
        rootLayout.setTag(null);
        titleText = (AppCompatTextView) objArr[1];
        titleText.setTag(null);
        parentSwitchText = (AppCompatTextView) objArr[7];
        parentSwitchText.setTag(null);
        titleView.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 given to the relays are the cases that dispatchClick switches on.
        addClickListener = new ClickRelay(this, 1);
        parentClickListener = new ClickRelay(this, 2);
        invalidateAll();
    }

    private boolean onToolbarChanged(ToolbarBinding toolbarBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the whole model changed; field 19 marks only the error-related bit. Any
     * other field returns false and triggers no rebind.
     */
    private boolean onFormChanged(LaserCodeViewModel laserCodeViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        } else if (i != 19) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onToolbarChanged((app.databinding.ToolbarBinding) object, fieldId);
            case 1:
                return onFormChanged((LaserCodeViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object presenter) {
        boolean z = true;
        // Only id 62 is accepted; any other id returns false without storing anything.
        if (62 == variableId) {
            setViewModel((LaserCodePresenter) presenter);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(LaserCodePresenter presenter) {
        this.viewModel = presenter;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    // 1: save button, 2: switch-to-parent link
    @Override
    public final void dispatchClick(int viewId, View view) {
        // A click that arrives while the presenter is null is ignored. Unknown ids are also
        // ignored.
        LaserCodePresenter presenter;
        switch (viewId) {
            case 1:
                presenter = viewModel;
                if (presenter != null) {
                    presenter.onNextClicked();
                    return;
                }
                return;
            case 2:
                presenter = viewModel;
                if (presenter != null) {
                    presenter.onBackClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LaserCodePresenter presenter = this.viewModel;
        boolean errorJavaLangObjectNull = true;
        int titleViewVisibility = 0;
        int titleTextColor = 0;
        CharSequence errorText = null;
        LaserCodeViewModel viewModel = null;
        CharSequence email = null;
        String name = null;
        String phone = null;
        boolean errorJavaLangObjectNull2 = false;
        Integer error = null;
        // The mask 0x1e covers every bit except the toolbar's, so a toolbar-only change skips all
        // form work.
        long dirtyFlags2 = dirtyFlags & 0x1e;
        if (dirtyFlags2 != 0) {
            if (presenter != null) {
                viewModel = presenter.getViewModel();
            }
            // Re-points slot 1 at the current presenter's view model. Passing null removes the
            // previous observer, so a replaced model stops triggering rebinds.
            updateRegistration(1, viewModel);
            // The mask 0x16 excludes 0x8. As a result, a field-19 change refreshes only the error
            // display and never rewrites what the inputs hold.
            if (((dirtyFlags & 0x16) != 0) && viewModel != null) {
                name = viewModel.getLaserCode1();
                phone = viewModel.getLaserCode3();
                email = viewModel.getLaserCode2();
            }
            if (viewModel != null) {
                error = viewModel.getErrorResId();
            }
            // When getErrorResId returns null, errorJavaLangObjectNull stays true, meaning no
            // error.
            if (error != null) {
                errorJavaLangObjectNull2 = true;
            }
            errorJavaLangObjectNull = !errorJavaLangObjectNull2;
            if (dirtyFlags2 != 0) {
                if (errorJavaLangObjectNull) {
                    // These local branch bits choose the error-text source below. 0x20 is set only
                    // in this pass and only when an error id exists, so the safeUnbox call
                    // receives a non-null value.
                    dirtyFlags = dirtyFlags | 0x40 | 0x100 | 0x400;
                } else {
                    dirtyFlags = dirtyFlags | 0x20 | 0x80 | 0x200;
                }
            }
            // With no error the error line is hidden and the title uses the primary text color;
            // with an error the line is shown and the title turns to the error color.
            titleViewVisibility = errorJavaLangObjectNull ? View.GONE : View.VISIBLE;
            titleTextColor = getColorFromResource(this.titleText,
                    errorJavaLangObjectNull ? R.color.textColorPrimary : R.color.errorColor);
        }
        if (((dirtyFlags & 0x20) != 0)) {
            int stringRes = safeUnbox(error);
            // Example: an error id from the model is resolved through the root context and becomes
            // the error text. With no error, the block below replaces the text with the
            // empty_string resource.
            errorText = getRoot().getContext().getString(stringRes);
        }
        if (((dirtyFlags & 0x1e) != 0)) {
            if (errorJavaLangObjectNull) {
                errorText = this.titleView.getResources().getString(R.string.empty_string);
            }
        }
        // Click listeners, text watchers and the linkified switch text are set only on a full
        // refresh (0x10), because none of them depend on the model's values.
        if (((dirtyFlags & 0x10) != 0)) {
            this.saveButton.setOnClickListener(addClickListener);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setText(this.parentSwitchText, CommonUtils.linkify(
                    this.parentSwitchText.getResources().getString(R.string.switch_to_parent_name),
                    this.parentSwitchText.getResources().getString(R.string.click_here)));
            this.parentSwitchText.setOnClickListener(parentClickListener);
        }
        // Writing the text can fire the watchers, which push the same value back into the model.
        if ((dirtyFlags & 0x16) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, name);
            TextViewBindingAdapter.setText(this.secondInput, email);
            TextViewBindingAdapter.setText(this.thirdInput, phone);
        }
        // These three writes use the values computed in the 0x1e block and run under that same
        // condition.
        if ((dirtyFlags2 != 0)) {
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.titleView, errorText);
            this.titleView.setVisibility(titleViewVisibility);
        }
        // Runs on every pass so that toolbar-only changes are still applied.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if local bits remain or the toolbar has its own pending
            // bindings.
            if (dirtyFlags != 0) {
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
            // 0x10 falls inside both the 0x1e and 0x16 masks, so one full refresh reruns every
            // block and replaces any earlier bits.
            this.dirtyFlags = 0x10;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

}
