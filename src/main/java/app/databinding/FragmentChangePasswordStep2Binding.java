/*
 * Holds the change-password step's view references and a ChangePasswordPresenter slot for a
 * concrete subclass to bind. The constructor forwards the binding setup to ViewDataBinding and
 * stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import changepassword.ChangePasswordPresenter;

/**
 * Base for fragment_change_password_step2: the new-password input with its layout and suggestion
 * text, a submit button, a progress overlay and an included toolbar.
 */
public abstract class FragmentChangePasswordStep2Binding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final TextInputEditText editText;
    public final ToolbarBinding toolbarBinding;
    public final FrameLayout progressContainer;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView passwordSuggestion;

    /**
     * Starts null, as field defaults do. It is protected so a subclass can reach it.
     */
    protected ChangePasswordPresenter viewModel;

    /**
     * _localFieldCount sizes the observable slots that ViewDataBinding tracks. Each view argument
     * is stored unchanged in its final field.
     */
    protected FragmentChangePasswordStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton submitButton
        , TextInputEditText editText
        , ToolbarBinding toolbarBinding
        , FrameLayout progressContainer
        , TextInputLayout inputLayout
        , AppCompatTextView passwordSuggestion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.editText = editText;
        this.toolbarBinding = toolbarBinding;
        this.progressContainer = progressContainer;
        this.inputLayout = inputLayout;
        this.passwordSuggestion = passwordSuggestion;
    }

    /**
     * The concrete binding implements this and decides how the presenter's values reach the views.
     */
    public abstract void setViewModel(ChangePasswordPresenter viewModel);
}
