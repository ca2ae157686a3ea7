/*
 * Declares the binding shape for a toolbar-topped screen: the included toolbar binding, a
 * NavigationModel slot for the bound view model, and an abstract setter that subclasses implement
 * to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import about.NavigationModel;

/**
 * Base for activity_about_us: an included toolbar above the about text.
 */
public abstract class ToolbarHolderBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;

    /**
     * Written by the subclass setter; this base class holds no logic that reads it.
     */
    protected NavigationModel viewModel;

    protected ToolbarHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(NavigationModel viewModel);
}
