/*
 * Abstract binding for a form that collects a mobile number, an OTP, a new password with
 * confirmation, a citizen id and an email. The form also has a send-OTP button, an error text, a
 * loading overlay, a title, a scroll view and an included toolbar. It keeps one
 * ForgetViaMobilePresenter variable, which subclasses store and bind through setViewModel, and the
 * view references are fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.forgetpassword2.ForgetViaMobilePresenter;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ProfileFormBinding3 extends ViewDataBinding {
    public final AppCompatButton sendOtpButton;
    public final TextInputEditText mobileInput;
    public final TextInputEditText otpInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText citizenIdInput;
    public final TextInputEditText emailInput;
    public final FrameLayout loadingLayout;
    public final AppCompatTextView titleText;
    public final TextView errorText;
    /**
     * Binding of the included toolbar, held as a nested binding rather than a plain view.
     */
    public final ToolbarBinding toolbar;
    public final ScrollView scrollView;
    /**
     * Null until setViewModel is called; subclasses read it during binding.
     */
    protected ForgetViaMobilePresenter viewModel;

    /**
     * Parameter order differs from the field order; each argument goes to the field of the same
     * name, so callers must pass views positionally in this order.
     */
    protected ProfileFormBinding3(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatButton sendOtpButton, TextInputEditText mobileInput, TextInputEditText otpInput,
                                  TextInputEditText passwordInput, TextInputEditText confirmPasswordInput,
                                  TextInputEditText citizenIdInput, TextInputEditText emailInput,
                                  ToolbarBinding toolbar, FrameLayout loadingLayout,
                                  ScrollView scrollView, TextView errorText, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.sendOtpButton = sendOtpButton;
        this.mobileInput = mobileInput;
        this.otpInput = otpInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.citizenIdInput = citizenIdInput;
        this.emailInput = emailInput;
        this.toolbar = toolbar;
        this.loadingLayout = loadingLayout;
        this.scrollView = scrollView;
        this.errorText = errorText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ForgetViaMobilePresenter passwordModel);
}
