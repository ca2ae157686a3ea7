/*
 * Holds typed references to the views of the forget-password first step and a
 * ForgetPasswordViewModel slot, passed in by a concrete binding after it maps the layout. The
 * toolbar field is itself a binding, not a view, so the toolbar's own views are reached through
 * it. Every view field is public and final, so screen code can read the input and wire the button
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import forgetpassword.ForgetPasswordViewModel;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;

/**
 * Base for fragment_forget_step1: one input with its layout, a submit button, a progress overlay,
 * the contact row and an included toolbar.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final ClearableEditText inputField;
    public final AppCompatButton submitButton;
    public final FrameLayout progressContainer;
    public final ToolbarBinding toolbar;
    public final LinearLayout contactLayout;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass's setViewModel stores
     * one.
     */
    protected ForgetPasswordViewModel viewModel;

    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayout inputLayout
        , ClearableEditText inputField
        , AppCompatButton submitButton
        , FrameLayout progressContainer
        , ToolbarBinding toolbar
        , LinearLayout contactLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.progressContainer = progressContainer;
        this.toolbar = toolbar;
        this.contactLayout = contactLayout;
    }

    /**
     * Abstract, so how the view model reaches the input, button and overlay is decided by the
     * implementing binding.
     */
    public abstract void setViewModel(ForgetPasswordViewModel viewModel);
}
