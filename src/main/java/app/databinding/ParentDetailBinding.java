/*
 * Binds a form for entering a code in three parts, with a toolbar include, an error line, a save
 * button and a link-styled switch text. executeBindings reads the LaserCodeForm from the
 * VerifyPresenter, observes it through local field 1, and writes its three parts into the inputs
 * and its error resource into the title and error views. Three InverseBindingListeners copy each
 * input's text back into the form as the user types. ClickRelay ids 1 and 2 route the save button
 * and the switch text to the presenter.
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
import ui.listener.ClickRelay;
import th.or.galrilix.bhr.R;
import app.util.CommonUtils;
import app.verify.LaserCodeForm;
import app.verify.VerifyPresenter;

public class ParentDetailBinding extends EditFormBinding2 implements ClickRelay.ClickHandler {

    //region <-- Static Initializer -->
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 8 of the eleven-entry bindings array holds the my_toolbar include, which sits under
        // the root view at slot 0.
        sIncludes.setIncludes(
                0,
                new String[]
                        {
                                "my_toolbar"
                        }, new int[]
                        {
                                8
                        },
                new int[]
                        {
                                R.layout.my_toolbar
                        }
        );
        // Views with an id but no expression get slots 9 and 10, so the base class receives the
        // card image and the loading frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_card, 9);
        sViewsWithIds.put(R.id.prg_loading, 10);
    }
    //endregion <-- Static Initializer -->

    private final RelativeLayout mRoot;

    private final AppCompatTextView mTitleText;

    private final AppCompatTextView mSwitchToParentText;

    /**
     * Relay id 1, which dispatchClick routes to submit.
     */
    private final View.OnClickListener mButtonClickListener;

    /**
     * Relay id 2, which dispatchClick routes to onRetryClicked.
     */
    private final View.OnClickListener mSwitchClickListener;

    /**
     * Inverse binding for the first input: it reads the input's current text and stores it as part
     * 1 of the presenter's form. With no presenter or no form, the text is not stored. The second
     * and third watchers below do the same for parts 2 and 3.
     */
    private InverseBindingListener mFirstFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstInputNameVal = TextViewBindingAdapter.getTextString(firstInput);
            VerifyPresenter viewModel = ParentDetailBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            boolean viewModelLaserCodeFormJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                LaserCodeForm viewModelLaserCodeForm = viewModel.getLaserCodeForm();

                viewModelLaserCodeFormJavaLangObjectNull = (viewModelLaserCodeForm) != null;
                if (viewModelLaserCodeFormJavaLangObjectNull) {
                    viewModelLaserCodeForm.setPart1(firstInputNameVal);
                }

            }
        }
    };

    private InverseBindingListener mSecondFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondInputNameVal = TextViewBindingAdapter.getTextString(secondInput);
            VerifyPresenter viewModel = ParentDetailBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            boolean viewModelLaserCodeFormJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                LaserCodeForm viewModelLaserCodeForm = viewModel.getLaserCodeForm();

                viewModelLaserCodeFormJavaLangObjectNull = (viewModelLaserCodeForm) != null;
                if (viewModelLaserCodeFormJavaLangObjectNull) {
                    viewModelLaserCodeForm.setPart2(secondInputNameVal);
                }

            }
        }
    };

    private InverseBindingListener mThirdFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String thirdInputNameVal = TextViewBindingAdapter.getTextString(thirdInput);
            VerifyPresenter viewModel = ParentDetailBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            boolean viewModelLaserCodeFormJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                LaserCodeForm viewModelLaserCodeForm = viewModel.getLaserCodeForm();

                viewModelLaserCodeFormJavaLangObjectNull = (viewModelLaserCodeForm) != null;
                if (viewModelLaserCodeFormJavaLangObjectNull) {
                    viewModelLaserCodeForm.setPart3(thirdInputNameVal);
                }

            }
        }
    };

    /**
     * Bit 0x1 is the toolbar, 0x2 a replaced form, 0x4 viewModel, 0x8 form field 19 and 0x10 full
     * refresh. Bits 0x20 to 0x400 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ParentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eleven slots, indexed the way the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ParentDetailBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the toolbar binding, and slot 1 is the
        // LaserCodeForm registered in executeBindings.
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[6]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[4]
                , (AppCompatImageView) bindings[9]
                , (ToolbarBinding) bindings[8]
                , (FrameLayout) bindings[10]
                , (AppCompatTextView) bindings[5]
        );
        this.saveButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        // Makes the toolbar include a child binding, so hasPendingBindings and invalidateAll reach
        // it.
        setContainedBinding(this.toolbar);

        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleText = (AppCompatTextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mSwitchToParentText = (AppCompatTextView) bindings[7];
        this.mSwitchToParentText.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);

        this.mButtonClickListener = new ClickRelay(this, 1);
        this.mSwitchClickListener = new ClickRelay(this, 2);
        // Sets the full-refresh bit, so the first pass installs listeners, watchers and all texts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangePresenterState((LaserCodeForm) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterState(LaserCodeForm laserCodeForm, int fieldId) {
        // Field id 0 means the form as a whole changed, which refreshes both the inputs and the
        // error display. Field id 19 sets 0x8, which only the error branch tests, so that change
        // does not rewrite the input texts from the form.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        VerifyPresenter localViewModel = this.viewModel;

        // 0x1e is every bit except the toolbar's: a form change, a new viewModel, form field 19
        // and full refresh all require reading the form again.
        long errorResJavaLangIntegerPojo = dirtyFlags & 0x1eL;

        LaserCodeForm viewModelLaserCodeForm = null;
        String part1 = null;
        String part3 = null;
        boolean errorResEmptyInteger = false;
        String part2 = null;
        Integer errorRes = null;
        int titleTextColor = 0;
        int errorVisibility = 0;

        if (errorResJavaLangIntegerPojo != 0) {
            viewModelLaserCodeForm = localViewModel != null ? localViewModel.getLaserCodeForm() : null;
            // Points local field 1 at the form just read, so change notifications from that form
            // reach onChangePresenterState.
            updateRegistration(1, viewModelLaserCodeForm);

            // Input parts are read only for 0x16 (form replaced, viewModel set or full refresh),
            // not for a field-19 change.
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModelLaserCodeForm != null) {

                    part1 = viewModelLaserCodeForm.getPart1();
                    part3 = viewModelLaserCodeForm.getPart3();
                    part2 = viewModelLaserCodeForm.getPart2();
                }

            }
            if (viewModelLaserCodeForm != null) {
                errorRes = viewModelLaserCodeForm.getErrorRes();
            }

            // A null error resource id means no error. With errorRes null, the title turns
            // textColorPrimary, the error line is GONE and gets empty_string. With an id set, the
            // title uses errorColor and the line shows that string.
            errorResEmptyInteger = errorRes == null;

            if (errorResJavaLangIntegerPojo != 0) {
                // These local bits record which branch was chosen. Only 0x20 is tested later, to
                // look up the error string.
                if (errorResEmptyInteger) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            // the error line is hidden while no error resource is set
            errorVisibility = errorResEmptyInteger ? View.GONE : View.VISIBLE;
            titleTextColor = ViewDataBinding.getColorFromResource(this.mTitleText,
                    errorResEmptyInteger ? R.color.textColorPrimary : R.color.errorColor);
        }

        String errorText = null;
        if ((dirtyFlags & 0x20L) != 0) {
            // safeUnbox is reached only when errorRes is non-null, because 0x20 is set only in
            // that case.
            int errorResId = ViewDataBinding.safeUnbox(errorRes);
            errorText = getRoot().getContext().getString(errorResId);
        }
        long titleDirtyFlags = dirtyFlags & 0x1eL;
        // In the no-error case the text becomes the empty_string resource. Outside the 0x1e branch
        // it is cleared, and the block at the end does not apply it.
        if (titleDirtyFlags != 0) {
            if (errorResEmptyInteger) {
                errorText = this.titleView.getResources().getString(R.string.empty_string);
            }
        } else {
            errorText = null;
        }
        // The listeners, text watchers and linkified switch text depend on no variable, so they
        // are set only during a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.saveButton.setOnClickListener(mButtonClickListener);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, mFirstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, mSecondFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, mThirdFieldWatcher);
            // CommonUtils.linkify is given the switch_to_parent_name and click_here strings.
            // Clicks anywhere on this text view go to relay id 2.
            TextViewBindingAdapter.setText(this.mSwitchToParentText, CommonUtils.linkify(mSwitchToParentText.getResources().getString(R.string.switch_to_parent_name), mSwitchToParentText.getResources().getString(R.string.click_here)));
            this.mSwitchToParentText.setOnClickListener(mSwitchClickListener);

        }
        // Pushes the form's three parts into the inputs when the form or the presenter changed, or
        // on a full refresh.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, part1);
            TextViewBindingAdapter.setText(this.secondInput, part2);
            TextViewBindingAdapter.setText(this.thirdInput, part3);
        }
        // The title color, error text and error visibility are written in the same block, so all
        // three reflect the same errorRes.
        if (titleDirtyFlags != 0) {
            this.mTitleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.titleView, errorText);
            this.titleView.setVisibility(errorVisibility);
        }

        // Lets the toolbar include run its own pending bindings.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 62 belongs to this layout, and it carries the VerifyPresenter.
        if (62 == variableId) {
            setViewModel((VerifyPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VerifyPresenter Presenter) {
        // Marks 0x4, which is in both 0x1e and 0x16. The next pass therefore reads the new
        // presenter's form, registers it, and refreshes both the inputs and the error display.
        this.viewModel = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View clickedView) {

        // Source 1 is the save button and source 2 the switch text. Each call is skipped when no
        // presenter is set, and any other id does nothing.
        switch (sourceId) {
            case 1: {
                VerifyPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {

                    viewModel.submit();

                }
                break;
            }
            case 2: {
                VerifyPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRetryClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the toolbar include still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
            // Assigns 0x10, which alone satisfies the 0x1e, 0x16 and 0x10 tests. The toolbar
            // include is invalidated as well.
            this.mDirtyFlags = 0x10L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

}
