/*
 * Base for a form layout with three clearable text fields, each wrapped in a TextInputLayout, plus
 * a spinner, a title, a save button, an included toolbar and a content frame, all bound to one
 * RegisterPresenter. A subclass passes in the views it mapped from its layout and implements
 * setViewModel; the constructor stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import register.name.RegisterPresenter;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;

public abstract class AbstractEditFormBinding extends ViewDataBinding {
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
     * Stays null until a subclass assigns it, so any code that reads it during binding has to
     * handle null.
     */
    protected RegisterPresenter mViewModel;

    protected AbstractEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // ViewDataBinding is built first, and only then are the final view fields filled.
        // _localFieldCount is the number of observable slots a subclass may register through
        // updateRegistration.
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

    public abstract void setViewModel(RegisterPresenter ViewModel);
}
