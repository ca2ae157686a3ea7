/*
 * Abstract base for a registration form binding that holds the form's views: an included
 * ToolbarBinding and a frame layout. It holds six ClearableEditText and three TextInputEditText
 * fields, with six TextInputLayout wrappers. It also holds four spinners, three text views, a
 * container layout and a button. A bindable RegisterPresenter model is changed through an abstract
 * setter. The constructor only stores each argument in the field of the same name, so the concrete
 * subclass owns view lookup and rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.personalinfo.RegisterPresenter;
import th.or.galrilix.bhr.ui.base.view.ClearableEditText;

public abstract class RegistrationFormBindingBase extends ViewDataBinding {

    public final ToolbarBinding toolbarBinding;
    public final FrameLayout frameLayout;

    /**
     * Fields are grouped in declaration order rather than constructor order; the constructor wires
     * each one by name.
     */
    public final ClearableEditText phoneEdit;
    public final AppCompatSpinner spinner1;
    public final TextInputLayout textInputLayout1;
    public final TextInputEditText laserEdit;
    public final ClearableEditText nameEdit;
    public final TextInputLayout textInputLayout2;
    public final ClearableEditText surnameEdit;

    public final TextInputEditText birthEdit;
    public final TextInputLayout textInputLayout3;
    public final AppCompatSpinner spinner;
    public final TextInputLayout textInputLayout4;

    public final LinearLayout container;
    public final TextView textView2;
    public final ClearableEditText extraEdit1;
    public final TextInputLayout textInputLayout5;
    public final ClearableEditText extraEdit3;
    public final TextInputLayout textInputLayout6;
    public final ClearableEditText extraEdit2;
    public final AppCompatSpinner spinner2;
    public final AppCompatTextView textView1;
    public final TextInputEditText passportEdit;
    public final AppCompatTextView textView3;
    public final AppCompatSpinner spinner3;

    public final AppCompatButton button;

    /**
     * Changed through the abstract setModel; protected so the concrete binding can read it during
     * rebinds.
     */
    @Bindable
    protected RegisterPresenter model;

    public abstract void setModel(@Nullable RegisterPresenter model);

    /**
     * The parameter order differs from the field order, and many parameters share a type (six
     * ClearableEditText, six TextInputLayout, four AppCompatSpinner). A subclass must pass views
     * in exactly this sequence; a swapped pair compiles but binds the wrong view.
     */
    protected RegistrationFormBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatButton button,
            AppCompatSpinner spinner,
            ClearableEditText nameEdit,
            ClearableEditText surnameEdit,
            ClearableEditText phoneEdit,
            TextInputEditText birthEdit,
            TextInputEditText laserEdit,
            TextInputEditText passportEdit,
            ClearableEditText extraEdit1,
            ClearableEditText extraEdit2,
            ClearableEditText extraEdit3,
            LinearLayout container,
            ToolbarBinding toolbarBinding,
            AppCompatSpinner spinner1,
            FrameLayout frameLayout,
            TextInputLayout textInputLayout1,
            TextInputLayout textInputLayout2,
            AppCompatTextView textView1,
            TextInputLayout textInputLayout3,
            TextInputLayout textInputLayout4,
            TextInputLayout textInputLayout5,
            TextInputLayout textInputLayout6,
            AppCompatSpinner spinner2,
            TextView textView2,
            AppCompatTextView textView3,
            AppCompatSpinner spinner3
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its listener slots from
        // it, so it must cover every local field index the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.spinner = spinner;
        this.nameEdit = nameEdit;
        this.surnameEdit = surnameEdit;
        this.phoneEdit = phoneEdit;
        this.birthEdit = birthEdit;
        this.laserEdit = laserEdit;
        this.passportEdit = passportEdit;
        this.extraEdit1 = extraEdit1;
        this.extraEdit2 = extraEdit2;
        this.extraEdit3 = extraEdit3;
        this.container = container;
        this.toolbarBinding = toolbarBinding;
        this.spinner1 = spinner1;
        this.frameLayout = frameLayout;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout2 = textInputLayout2;
        this.textView1 = textView1;
        this.textInputLayout3 = textInputLayout3;
        this.textInputLayout4 = textInputLayout4;
        this.textInputLayout5 = textInputLayout5;
        this.textInputLayout6 = textInputLayout6;
        this.spinner2 = spinner2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.spinner3 = spinner3;
    }
}
