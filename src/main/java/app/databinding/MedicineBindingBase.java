/*
 * Abstract base for a binding that holds an included TitleTextBinding and three text views, all
 * resolved by a subclass and passed to the constructor. Its two bindable values, an Allergy and an
 * AllergicViewModel, are changed through abstract setters that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.allergic.ui.AllergicViewModel;
import app.data.model.Allergy;

public abstract class MedicineBindingBase extends ViewDataBinding {

    public final TitleTextBinding toolbarBinding;

    @Bindable
    protected Allergy presenter;

    @Nullable
    @Bindable
    protected AllergicViewModel viewModel;

    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;

    public abstract void setPresenter(@Nullable Allergy presenter);

    public abstract void setViewModel(@Nullable AllergicViewModel viewModel);

    /**
     * Stores the views exactly as given, with no checks, so the subclass must pass every resolved
     * view in this parameter order.
     */
    protected MedicineBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  TitleTextBinding toolbarBinding,
                                  AppCompatTextView textView1,
                                  AppCompatTextView textView2,
                                  AppCompatTextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
