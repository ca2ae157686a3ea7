/*
 * Holds the view references of the six-box verification form and a presenter slot for a concrete
 * subclass to bind. The constructor only forwards the binding setup to ViewDataBinding and stores
 * the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.verifymobile3.VerifyMobilePresenter;

/**
 * Base for fragment_verify_mobile_step2: six one-digit OTP boxes (nameInput, emailInput,
 * phoneInput, fourthDigitInput, cityInput, zipInput in box order), a confirm button, a progress
 * overlay and an included toolbar, in a scroll view.
 */
public abstract class EditFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText fourthDigitInput;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final ToolbarBinding progressState;
    @NonNull
    public final FrameLayout submitProgressState;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Starts null, as field defaults do, and the annotation allows it to be set back to null. It
     * is protected so a subclass can reach it.
     */
    @Nullable
    protected VerifyMobilePresenter mViewModel;

    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton confirmButton
        , TextInputEditText nameInput
        , TextInputEditText emailInput
        , TextInputEditText phoneInput
        , TextInputEditText fourthDigitInput
        , TextInputEditText cityInput
        , TextInputEditText zipInput
        , ToolbarBinding progressState
        , FrameLayout submitProgressState
        , ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.fourthDigitInput = fourthDigitInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.progressState = progressState;
        this.submitProgressState = submitProgressState;
        this.scrollView = scrollView;
    }

    /**
     * The concrete binding implements this and decides how the presenter's values reach the views
     * above.
     */
    public abstract void setViewModel(@Nullable VerifyMobilePresenter viewModel);
}
