/*
 * Abstract base for a layout bound to two variables, a WelcomeViewModel row and a PatientProfile
 * data; subclasses store them and rebind through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.model.PatientProfile;
import app.welcome.WelcomeViewModel;

public abstract class BaseItemBinding extends ViewDataBinding {
    protected WelcomeViewModel row;
    protected PatientProfile data;

    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRow(WelcomeViewModel wrapper);

    public abstract void setData(PatientProfile clientSetting);
}
