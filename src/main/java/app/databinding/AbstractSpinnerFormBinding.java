/*
 * Declares the same three-field form as AbstractEditFormBinding, with its spinner, title, save
 * button, toolbar include and content frame, but binds it to a VerifyPresenter instead. The
 * constructor only records the views a subclass maps from its layout. The subclass implements
 * setViewModel and does all reading and writing of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import ui.verify.VerifyPresenter;

public abstract class AbstractSpinnerFormBinding extends ViewDataBinding {
    public final AppCompatButton saveButton;
    public final ClearableEditText firstText;
    public final ClearableEditText secondText;
    public final ClearableEditText thirdText;
    public final ToolbarBinding toolbarInclude;
    public final FrameLayout contentLayout;
    public final AppCompatSpinner spinner;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final AppCompatTextView titleView;
    /**
     * Null until a subclass stores a presenter, so any binding, click or text callback that reads
     * it must check for null.
     */
    protected VerifyPresenter mViewModel;

    protected AbstractSpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton saveButton
        , ClearableEditText firstText
        , ClearableEditText secondText
        , ClearableEditText thirdText
        , ToolbarBinding toolbarInclude
        , FrameLayout contentLayout
        , AppCompatSpinner spinner
        , TextInputLayout firstLayout
        , TextInputLayout secondLayout
        , TextInputLayout thirdLayout
        , AppCompatTextView titleView
    ) {
        // Calling super first lets ViewDataBinding take the root before the final fields are
        // filled. Each field is assigned exactly once and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.toolbarInclude = toolbarInclude;
        this.contentLayout = contentLayout;
        this.spinner = spinner;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.titleView = titleView;
    }

    public abstract void setViewModel(VerifyPresenter ViewModel);
}
