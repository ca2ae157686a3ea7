/*
 * Abstract base for a form binding that holds a button, an included ToolbarBinding, a frame layout
 * and three spinners. It also carries a bindable ForgetLaserCodeDateOfBirthPresenter model that is
 * changed through an abstract setter. A subclass resolves the views and passes them to the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import forgetlasercode.dateofbirth.ForgetLaserCodeDateOfBirthPresenter;

public abstract class PaymentFormBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.FrameLayout layout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinner1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinner2;

    @Bindable
    protected ForgetLaserCodeDateOfBirthPresenter model;

    public abstract void setModel(@Nullable ForgetLaserCodeDateOfBirthPresenter model);

    /**
     * Each view is assigned in the order given. The three spinners share one type, so a subclass
     * that swaps two of them still compiles but binds the wrong view to each field.
     */
    protected PaymentFormBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            androidx.appcompat.widget.AppCompatButton button,
            ToolbarBinding toolbarBinding,
            android.widget.FrameLayout layout,
            androidx.appcompat.widget.AppCompatSpinner spinner,
            androidx.appcompat.widget.AppCompatSpinner spinner1,
            androidx.appcompat.widget.AppCompatSpinner spinner2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.toolbarBinding = toolbarBinding;
        this.layout = layout;
        this.spinner = spinner;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
    }
}
