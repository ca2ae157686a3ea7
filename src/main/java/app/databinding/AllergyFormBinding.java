/*
 * Two-way binds a three-part code entry form to a presenter that wraps a nested view model and a
 * loading flag. Setting the presenter, or a change reported by the nested model, loading flag or
 * toolbar, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later swaps those
 * bits out and refreshes just the views whose masks they hit. Text typed into the three inputs
 * flows back into the nested model's parts through inverse listeners, and the button reaches the
 * presenter through a click relay. The included toolbar binding is rebound at the end of every
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lasercode.ForgetLaserCodePresenter;
import app.lasercode.LaserCodeViewModel;
import ui.listener.ClickRelay;

public class AllergyFormBinding extends RegisterFormBinding implements ClickRelay.ClickHandler {

    /**
     * Sized to the same 10 slots that mapBindings fills. Slot 8 receives the binding of the
     * included toolbar layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{8}, new int[]{th.or.galrilix.bhr.R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.iv_card, 9);
    }

    private final RelativeLayout mRoot;

    private final AppCompatTextView mStatusText;
    private final View.OnClickListener mClickListener;
    /**
     * Bits: 0x1 nested model fully changed, 0x2 toolbar, 0x4 loading flag, 0x8 presenter set, 0x10
     * nested-model field 19, 0x20 full rebind. Higher bits are only ORed into the local copy
     * inside executeBindings. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AllergyFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    /**
     * Field id 0 means the whole included binding changed. Any other id is declined by returning
     * false.
     */
    private boolean onChangeToolbar(ToolbarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L; 
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 and field 19 get separate bits. A field-19 change therefore skips re-setting the
     * three input texts (mask 0x29 lacks 0x10) but still refreshes the error colour, hint and
     * title visibility (mask 0x39).
     */
    private boolean onChangeViewModel(LaserCodeViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L; 
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x10L; 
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
        // Local ids: 0 is the nested model and 2 is the loading flag, matching the
        // updateRegistration calls in executeBindings; 1 is the toolbar. The 3 passed to the
        // parent constructor sizes these slots.
        switch (localFieldId) {
        case 0:
            return onChangeViewModel((LaserCodeViewModel) object, fieldId);
        case 1:
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        case 2:
            return onChangeStateObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private InverseBindingListener mFirstInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text into part 1. If either the presenter or its nested model is
            // null, the edit is dropped, so nothing is stored until both exist.
            String callbackArg = TextViewBindingAdapter.getTextString(firstInput);
            ForgetLaserCodePresenter viewModel = AllergyFormBinding.this.viewModel;
            if (viewModel != null) {
                LaserCodeViewModel viewModelViewModel = viewModel.getViewModel();
                if (viewModelViewModel != null) {
                    viewModelViewModel.setPart1(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener mSecondInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the first input, storing the text as part 2.
            String callbackArg = TextViewBindingAdapter.getTextString(secondInput);
            ForgetLaserCodePresenter viewModel = AllergyFormBinding.this.viewModel;
            if (viewModel != null) {
                LaserCodeViewModel viewModelViewModel = viewModel.getViewModel();
                if (viewModelViewModel != null) {
                    viewModelViewModel.setPart2(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener mThirdInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path again, storing the text as part 3.
            String callbackArg = TextViewBindingAdapter.getTextString(thirdInput);
            ForgetLaserCodePresenter viewModel = AllergyFormBinding.this.viewModel;
            if (viewModel != null) {
                LaserCodeViewModel viewModelViewModel = viewModel.getViewModel();
                if (viewModelViewModel != null) {
                    viewModelViewModel.setPart3(callbackArg);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 61 is accepted. Any other id returns false so the caller can tell the
        // variable is not for this layout.
        if (61 == variableId) {
            setViewModel((ForgetLaserCodePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ForgetLaserCodePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in every data mask (0x3d, 0x39, 0x29, 0x2c), so a new presenter refreshes
            // every bound value. It does not re-attach the watchers, which only 0x20 does.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int viewId, View callbackArg) {
        // Calls onContinueClicked whatever the view id is, and does nothing while no presenter is
        // set.
        ForgetLaserCodePresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onContinueClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so changes arriving during the pass set fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ForgetLaserCodePresenter viewModel = this.viewModel;
        java.lang.String viewModelPart3 = null;
        java.lang.String viewModelPart1 = null;
        boolean viewModelErrorMessageIdNull = false;
        java.lang.String viewModelPart2 = null;
        java.lang.Integer viewModelErrorMessageId = null;
        java.lang.String hintTextGetResources = null;
        int statusTextAndroidColorTextColorError = 0;
        int hintTextVISIBLEVISIBLEGONE = 0;
        int hintTextGetResourcesGetStringStringError = 0;
        boolean stateGetValue = false;
        int stateObservableValueVISIBLEGONE = 0;
        LaserCodeViewModel viewModelViewModel = null;
        ObservableBoolean stateObservable = null;

        // 0x3d is the union of the nested-model mask 0x39 and the loading mask 0x2c. A pass
        // carrying only the toolbar bit 0x2 skips all data work.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    viewModelViewModel = viewModel.getViewModel();
                }
                // Points slot 0 at the current nested model, so its later change notifications
                // reach onFieldChange as local field 0.
                updateRegistration(0, viewModelViewModel);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelViewModel != null) {
                        viewModelPart3 = viewModelViewModel.getPart3();
                        viewModelPart1 = viewModelViewModel.getPart1();
                        viewModelPart2 = viewModelViewModel.getPart2();
                    }
                }
                if (viewModelViewModel != null) {
                    viewModelErrorMessageId = viewModelViewModel.getErrorMessageId();
                }
                // A null presenter or nested model leaves the id null, which is treated as "no
                // error".
                viewModelErrorMessageIdNull = (viewModelErrorMessageId) == (null);
                if ((dirtyFlags & 0x39L) != 0) {
                    // Picks the hint branch. With an error id, 0x1000 later makes the hint the
                    // string for that id. With no error id, the hint is set to empty_string
                    // further down.
                    if (viewModelErrorMessageIdNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Example: a null error id gives textColorPrimary and a GONE titleView. A present
                // id gives errorColor and a VISIBLE titleView.
                statusTextAndroidColorTextColorError = ViewDataBinding.getColorFromResource(mStatusText, viewModelErrorMessageIdNull
                        ? th.or.galrilix.bhr.R.color.textColorPrimary
                        : th.or.galrilix.bhr.R.color.errorColor);
                hintTextVISIBLEVISIBLEGONE = viewModelErrorMessageIdNull ? View.GONE : View.VISIBLE;
            }

            // Loading mask 0x2c covers a full rebind (0x20), a presenter set (0x8) and the loading
            // flag's own change (0x4).
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    stateObservable = viewModel.getLoading();
                }
                updateRegistration(2, stateObservable);
                if (stateObservable != null) {
                    stateGetValue = stateObservable.get();
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (stateGetValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // VISIBLE while loading and GONE otherwise. A null presenter or null flag reads as
                // false, which hides the overlay.
                stateObservableValueVISIBLEGONE = stateGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Hint shows the message for the error id, or an empty text when there is no error.
        if ((dirtyFlags & 0x1000L) != 0) {
            // This branch is reached only when the id was non-null, so the unboxed value is the
            // real resource id passed to getString.
            hintTextGetResourcesGetStringStringError = ViewDataBinding.safeUnbox(viewModelErrorMessageId);
            hintTextGetResources = getRoot().getContext().getString(hintTextGetResourcesGetStringStringError);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            if (viewModelErrorMessageIdNull) {
                // With no error the hint becomes empty_string. Whenever the 0x39 views refresh,
                // the hint is therefore set by one of the two branches.
                hintTextGetResources = titleView.getResources().getString(th.or.galrilix.bhr.R.string.empty_string);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The click relay and text watchers are attached only on a full rebind. From then on,
            // every edit calls the matching inverse callback above.
            button.setOnClickListener(mClickListener);
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, mFirstInputCallback);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, mSecondInputCallback);
            TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, mThirdInputCallback);
        }
        // Setting text fires the watchers. TextViewBindingAdapter.setText skips the write when the
        // content is unchanged, which keeps the view-to-model round trip from looping.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(firstInput, viewModelPart1);
            TextViewBindingAdapter.setText(secondInput, viewModelPart2);
            TextViewBindingAdapter.setText(thirdInput, viewModelPart3);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.mStatusText.setTextColor(statusTextAndroidColorTextColorError);
            TextViewBindingAdapter.setText(titleView, hintTextGetResources);
            titleView.setVisibility(hintTextVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            frameLayout.setVisibility(stateObservableValueVISIBLEGONE);
        }
        // The toolbar is rebound on every pass, whether or not bit 0x2 is set.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since the toolbar is rebound through
        // this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask checked in executeBindings, so a full refresh follows.
            // Assigning instead of OR-ing drops narrower bits, but the full pass covers them.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private AllergyFormBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 3, (androidx.appcompat.widget.AppCompatButton) bindings[6],
                (com.google.android.material.textfield.TextInputEditText) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[9], (ToolbarBinding) bindings[8], (android.widget.FrameLayout) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        this.button.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        // Registers the toolbar as a contained binding, so its binding work runs through this one.
        setContainedBinding(this.toolbar);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mStatusText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mStatusText.setTag(null);
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The relay calls dispatchClick with id 1. executeBindings attaches it to the button.
        this.mClickListener = new ClickRelay(this, 1);
        // Runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

}
