/*
 * Base for a single-field form: one clearable text input inside a TextInputLayout, a save button,
 * an included toolbar and a content frame, bound to a FormViewModel. FormBinding in this package
 * extends it, maps the views by index and implements setViewModel with dirty-flag tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import th.or.galrilix.bhr.ui.base.view.ClearableEditText;
import ui.form.FormViewModel;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public final AppCompatButton saveButton;
    public final ClearableEditText inputText;
    public final ToolbarBinding toolbarInclude;
    public final FrameLayout contentLayout;
    public final TextInputLayout inputLayout;
    /**
     * FormBinding reads this in its bindings, in its click dispatch and in its text watcher, and
     * each of these checks it for null first.
     */
    protected FormViewModel mViewModel;

    protected AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton saveButton
        , ClearableEditText inputText
        , ToolbarBinding toolbarInclude
        , FrameLayout contentLayout
        , TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.inputText = inputText;
        this.toolbarInclude = toolbarInclude;
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
    }

    public abstract void setViewModel(FormViewModel ViewModel);
}
