/*
 * Abstract base for a binding with a button, a text view and two bindable values, a loading flag
 * and a SettingsViewModel, each changed through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

public abstract class ResultBindingBase extends ViewDataBinding {

    /**
     * A primitive, so it reads false until setLoading is called.
     */
    @Bindable
    protected boolean loading;

    @Bindable
    protected SettingsViewModel model;

    public final AppCompatButton button;

    public final TextView textView;

    public abstract void setLoading(boolean b);

    public abstract void setModel(@Nullable SettingsViewModel viewModel);

    protected ResultBindingBase(Object bindingComponent, View root, int localFieldCount,
                                AppCompatButton button, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.textView = textView;
    }
}
