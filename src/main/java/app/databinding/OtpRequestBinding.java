/*
 * Binds the one-time-code screen to a VerifyMobilePresenter. setViewModel marks a dirty bit and
 * requests a rebind. executeBindings then shows the sent-code message, attaches the submit and
 * resend listeners, and sets the submit progress view's visibility from an observable boolean
 * taken from the presenter's getLoading. The binding subscribes to that observable, so its changes
 * arrive through onFieldChange and schedule a new pass without any setter call. Two ClickRelay
 * listeners route clicks to dispatchClick, which chooses verify or resend by source id, and the
 * included toolbar binding is executed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickRelay;
import app.util.CommonUtils;
import app.verifymobile3.VerifyMobilePresenter;
import th.or.galrilix.bhr.R;

public class OtpRequestBinding extends EditFormBinding
    implements ClickRelay.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: slot 5 is the included toolbar under the root, and slots 6 to 12, the
        // scroll view and the six code inputs, are found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                0,
                new String[] {"my_toolbar"},
                new int[] {5},
                new int[] {R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.et1, 7);
        sViewsWithIds.put(R.id.et2, 8);
        sViewsWithIds.put(R.id.et3, 9);
        sViewsWithIds.put(R.id.et4, 10);
        sViewsWithIds.put(R.id.et5, 11);
        sViewsWithIds.put(R.id.et6, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatTextView codeTextView;
    @NonNull
    private final AppCompatTextView resendTextView;
    // OnClickListener
    @Nullable
    private final View.OnClickListener resendClickListener;
    @Nullable
    private final View.OnClickListener submitClickListener;
    /**
     * Bit 0x1 is a toolbar change, 0x2 a change of the observed boolean, 0x4 the view model and
     * 0x8 a full invalidation.
     */
    private long dirtyFlags = -1L;
    public OtpRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OtpRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the toolbar binding and 1 for the boolean registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[2]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[12]
            , (ToolbarBinding) bindings[5]
            , (FrameLayout) bindings[4]
            , (ScrollView) bindings[6]
            );
        this.confirmButton.setTag(null);
        setContainedBinding(this.progressState);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeTextView = (AppCompatTextView) bindings[1];
        this.codeTextView.setTag(null);
        this.resendTextView = (AppCompatTextView) bindings[3];
        this.resendTextView.setTag(null);
        this.submitProgressState.setTag(null);
        setRootTag(root);
        // listeners
        resendClickListener = new ClickRelay(this, 2);
        submitClickListener = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask tested in executeBindings, so earlier bits need not
                // be kept.
                dirtyFlags = 0x8L;
        }
        progressState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending here.
        if (progressState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (62 == variableId) {
            setViewModel((VerifyMobilePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyMobilePresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    private boolean onChangeProgressState(ToolbarBinding ProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through onFieldChange for local field 1; only a whole-value change (field id 0) sets
     * bit 0x2.
     */
    private boolean onChangeViewModelOtpState(ObservableBoolean ViewModelOtpState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        VerifyMobilePresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // Any source id other than 1 or 2 is ignored, and so is any click while no view model is
        // set.
        switch(sourceId) {
            case 1: {
                if(viewModelJavaLangObjectNull) {
                    viewModel.onVerifyClicked();
                }
                break;
            }
            case 2: {
                if(viewModelJavaLangObjectNull) {
                    viewModel.resendOtp();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressState((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOtpState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets changes made during this pass schedule the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        VerifyMobilePresenter viewModel = mViewModel;
        // viewModel.buildOtpSentMessage(root context)
        CharSequence viewModelBuildOtpSentMessage = null;
        // viewModel.otpState
        ObservableBoolean viewModelOtpState = null;
        // submitProgressState is shown only while the OTP state is set
        int submitProgressVisibility = 0;
        // viewModel.otpState.get()
        boolean viewModelOtpStateGet = false;

        // 0xe is the observed boolean, the view model or full invalidation; a lone toolbar change
        // (0x1) skips all value work.
        if ((dirtyFlags & 0xeL) != 0) {
            // The message is rebuilt only when the view model changed or everything was
            // invalidated: a boolean change alone gives flags 0x2, 0x2 & 0xc is 0, and the code
            // text view keeps its text.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelBuildOtpSentMessage = viewModel.buildOtpSentMessage(getRoot().getContext());
            }

                    if (viewModel != null) {
                        // read viewModel.otpState
                        viewModelOtpState = viewModel.getLoading();
                    }
                    // Registers the current boolean as local field 1, so its later changes call
                    // onFieldChange and schedule a pass on their own.
                    updateRegistration(1, viewModelOtpState);


                    if (viewModelOtpState != null) {
                        // read viewModel.otpState.get()
                        viewModelOtpStateGet = viewModelOtpState.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelOtpStateGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // For example, true shows the progress view and false hides it with GONE; with
                    // no view model or no observable the value stays false, so the view is hidden.
                    submitProgressVisibility = viewModelOtpStateGet ? View.VISIBLE : View.GONE;
        }
        // The listeners and the resend text depend only on fixed objects and resources, so they
        // are set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(submitClickListener);
            // The resend text is built by CommonUtils.linkify from two string resources read
            // through the resend view's resources.
            TextViewBindingAdapter.setText(this.resendTextView, CommonUtils.linkify(this.resendTextView.getResources().getString(R.string.not_get_otp),this.resendTextView.getResources().getString(R.string.request_otp_again)));
            this.resendTextView.setOnClickListener(resendClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.codeTextView, viewModelBuildOtpSentMessage);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.submitProgressState.setVisibility(submitProgressVisibility);
        }
        // The included toolbar's pending bindings are flushed on every pass.
        executeBindingsOn(progressState);
    }
}
