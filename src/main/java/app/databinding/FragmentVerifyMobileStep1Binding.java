/*
 * Holds typed references to the views of the mobile-verification first step, passed in by a
 * concrete binding once it has mapped the layout, plus the presenter slot that binding reads from.
 * The fields are public and final, so screen code reaches the input, button and overlay directly
 * instead of looking them up. toolbarBinding is itself a binding, so the toolbar's views are
 * reached through it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.verifymobile2.VerifyMobilePresenter;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;

/**
 * Base for fragment_verify_mobile_step1: the mobile number input with its layout, a submit
 * button, a progress overlay and an included toolbar.
 */
public abstract class FragmentVerifyMobileStep1Binding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final ClearableEditText editText;
    public final ToolbarBinding toolbarBinding;
    public final FrameLayout progressContainer;
    public final TextInputLayout inputLayout;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass's setViewModel stores a
     * presenter.
     */
    protected VerifyMobilePresenter viewModel;

    protected FragmentVerifyMobileStep1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton submitButton
        , ClearableEditText editText
        , ToolbarBinding toolbarBinding
        , FrameLayout progressContainer
        , TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.editText = editText;
        this.toolbarBinding = toolbarBinding;
        this.progressContainer = progressContainer;
        this.inputLayout = inputLayout;
    }

    /**
     * Has no body here, so each concrete binding for this layout decides how the presenter is
     * stored and applied to the views.
     */
    public abstract void setViewModel(VerifyMobilePresenter viewModel);
}
