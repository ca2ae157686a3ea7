/*
 * Declares the abstract binding for a login screen layout. It holds the login button, the username
 * and password inputs with their layouts, the included toolbar binding, a progress container and
 * three text views, plus the LoginPresenter the layout reads. A subclass passes the views in
 * through the constructor and implements setLoginViewModel to accept the presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import th.or.galrilix.bhr.ui.authen.login.LoginPresenter;

public abstract class LoginBinding2 extends ViewDataBinding {

    public final AppCompatButton loginButton;

    public final TextInputEditText usernameInput;

    public final TextInputEditText passwordInput;

    /**
     * The included toolbar is held as its own binding, not as a plain view.
     */
    public final ToolbarBinding toolbar;

    public final FrameLayout progressContainer;

    public final TextInputLayout usernameLayout;

    public final TextInputLayout passwordLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView registerText;

    public final AppCompatTextView forgotPasswordText;

    protected LoginPresenter loginViewModel;

    /**
     * View arguments map positionally onto the fields of the same name. _localFieldCount tells
     * ViewDataBinding how many observables the subclass may register.
     */
    protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton loginButton, TextInputEditText usernameInput, TextInputEditText passwordInput, ToolbarBinding toolbar, FrameLayout progressContainer, TextInputLayout usernameLayout, TextInputLayout passwordLayout, AppCompatTextView titleText, AppCompatTextView registerText, AppCompatTextView forgotPasswordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.toolbar = toolbar;
        this.progressContainer = progressContainer;
        this.usernameLayout = usernameLayout;
        this.passwordLayout = passwordLayout;
        this.titleText = titleText;
        this.registerText = registerText;
        this.forgotPasswordText = forgotPasswordText;
    }

    /**
     * Implemented by the concrete binding to store the presenter and schedule a rebind.
     */
    public abstract void setLoginViewModel(LoginPresenter loginViewModel);
}
