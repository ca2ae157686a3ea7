/*
 * Binds a form screen for a ForgetViaMobilePresenter: a root relative layout that includes a
 * toolbar layout, six text input fields, a submit button, a resend text, a loading layout and a
 * back-to-login text. setViewModel stores the presenter and requests a rebind. executeBindings
 * then observes the presenter's loading flag to show or hide the loading layout, and on a full
 * pass fills the two styled texts and attaches three ClickRelays. Each relay carries an id that
 * dispatchClick maps to one presenter call. The included toolbar binding is invalidated, checked
 * and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BaseViewModel;
import app.forgetpassword2.ForgetViaMobilePresenter;
import app.util.CommonUtils;
import ui.listener.ClickRelay;

import com.google.android.material.textfield.TextInputEditText;

public class OtpRequestBinding2 extends ProfileFormBinding3 implements ClickRelay.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener backClickListener;
    private final AppCompatTextView requestOtpText;
    private final View.OnClickListener resendClickListener;
    private final View.OnClickListener confirmClickListener;
    private long mDirtyFlags;

    static {
        // The root at index 0 includes the my_toolbar layout into slot 5, which is why
        // ToolbarBinding is read from bindings[5]. The 14 matches the slot count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{5}, new int[]{th.or.galrilix.bhr.R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.scrollView, 6);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_refcode, 7);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.et1, 8);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.et2, 9);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.et3, 10);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.et4, 11);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.et5, 12);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.et6, 13);
    }


    public OtpRequestBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private OtpRequestBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields. Field 0 is the included toolbar, registered by
        // setContainedBinding, and field 1 is the loading flag, registered in executeBindings.
        super(bindingComponent, root, 2,
                (AppCompatButton) bindings[1], (TextInputEditText) bindings[8], (TextInputEditText) bindings[9], (TextInputEditText) bindings[10],
                (TextInputEditText) bindings[11], (TextInputEditText) bindings[12], (TextInputEditText) bindings[13], (ToolbarBinding) bindings[5],
                (FrameLayout) bindings[4], (ScrollView) bindings[6], (TextView) bindings[3], (AppCompatTextView) bindings[7]);
        this.mDirtyFlags = -1L;
        sendOtpButton.setTag(null);
        setContainedBinding(toolbar);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        requestOtpText = (AppCompatTextView) bindings[2];
        requestOtpText.setTag(null);
        loadingLayout.setTag(null);
        errorText.setTag(null);
        setRootTag(root);
        // The id given to each relay selects the branch in dispatchClick: 1 for the submit button,
        // 2 for the resend text and 3 for the error text.
        resendClickListener = new ClickRelay(this, 2);
        backClickListener = new ClickRelay(this, 3);
        confirmClickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            // 0: the whole observed object changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeOtpState(androidx.databinding.ObservableBoolean viewModel, int fieldId) {
        switch (fieldId) {
            // 0: the whole observed object changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Called when an observed field reports a change, and returning true asks for a rebind. Local
     * field 0 sets bit 0x1, field 1 sets bit 0x2, and any other field is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeOtpState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((ForgetViaMobilePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ForgetViaMobilePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        ForgetViaMobilePresenter presenter;
        // Each branch reads the presenter at click time and does nothing if setViewModel has not
        // been called. An unknown source id falls through with no action.
        switch (sourceId) {
            case 1: {
                presenter = viewModel;
                if (presenter != null) {
                    presenter.onSubmitOtp();
                }
                break;
            }
            case 2: {
                presenter = viewModel;
                if (presenter != null) {
                    presenter.resendOtp();
                }
                break;
            }
            case 3: {
                presenter = viewModel;
                if (presenter != null) {
                    presenter.onForgetPasswordClicked();
                }
                break;
            }
        }
    }


    @Override
    protected void executeBindings() {
        int isShow = 0;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean otpState = false;
        BaseViewModel vm = viewModel;
        androidx.databinding.ObservableBoolean loading = null;

        // Mask 0xE covers a flip of the loading flag (0x2), a new presenter (0x4) and
        // invalidateAll (0x8). A toolbar change alone (0x1) skips this block.
        long dirtyFlagsWithLoading = dirtyFlags & 0xEL;
        if (dirtyFlagsWithLoading != 0L) {
            if (vm != null) {
                loading = vm.getLoading();
            }

            // Moves the field-1 observer to the current loading flag, so later flips of that flag
            // come back through onChangeOtpState as bit 0x2. With no presenter the observable is
            // null and the flag reads as false.
            updateRegistration(1, loading);
            otpState = loading != null ? loading.get() : false;
            if (dirtyFlagsWithLoading != 0L) {
                dirtyFlags |= otpState ? 0x20L : 0x10L;

            }
            // For example, loading true gives 0 (View.VISIBLE) and the loading layout shows, while
            // false or a missing presenter gives 8 (View.GONE).
            isShow = otpState ? 0 : 8;
        }

        // Only invalidateAll sets bit 0x8, so these texts and listeners are applied on full
        // passes, not on each presenter change.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.sendOtpButton.setOnClickListener(this.confirmClickListener);
            TextViewBindingAdapter.setText(
                    this.requestOtpText,
                    CommonUtils.linkify(
                            this.requestOtpText.getResources().getString(th.or.galrilix.bhr.R.string.not_get_otp),
                            this.requestOtpText.getResources().getString(th.or.galrilix.bhr.R.string.request_otp_again)
                    )
            );

            this.requestOtpText.setOnClickListener(this.resendClickListener);
            TextViewBindingAdapter.setText(
                    this.errorText,
                    CommonUtils.underline(
                            this.errorText.getResources().getString(th.or.galrilix.bhr.R.string.back_to_login)
                    )
            );
            // The back-to-login text reaches onForgetPasswordClicked through relay 3.
            this.errorText.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            this.loadingLayout.setVisibility(isShow);
        }
        // Runs on every pass, including passes where only the toolbar changed, so the included
        // binding applies its own pending work.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so the screen reports itself dirty
        // until both bindings are applied.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the toolbar as well, so both bindings rebuild in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }


}
