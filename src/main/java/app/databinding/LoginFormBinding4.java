/*
 * Abstract binding for a single-input form with a submit button, a loading overlay, a hint text
 * and an included toolbar, bound to one ChangePasswordPresenter variable. SuggestFormBinding3
 * supplies the concrete view mapping and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.changepassword.ChangePasswordPresenter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding4 extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final FrameLayout loadingLayout;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView suggestText;
    public final TextInputEditText inputField;
    /**
     * Binding of the included toolbar layout; SuggestFormBinding3 runs its bindings at the end of
     * each of its own passes.
     */
    public final ToolbarBinding toolbar;
    /**
     * Null until setViewModel is called; SuggestFormBinding3 reads it when binding and when
     * handling clicks.
     */
    protected ChangePasswordPresenter viewModel;

    protected LoginFormBinding4(Object bindingComponent, View root, int localFieldCount,
                                AppCompatButton submitButton, TextInputEditText inputField, ToolbarBinding toolbar,
                                FrameLayout loadingLayout, TextInputLayout inputLayout, AppCompatTextView suggestText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.loadingLayout = loadingLayout;
        this.inputLayout = inputLayout;
        this.suggestText = suggestText;
    }

    public abstract void setViewModel(ChangePasswordPresenter passwordModel);
}
