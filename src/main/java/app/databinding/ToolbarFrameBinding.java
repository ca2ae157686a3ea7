/*
 * Exposes an included toolbar binding and a FrameLayout that holds a fragment, both handed in by
 * the subclass constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for activity_setting: an included toolbar above the fragment container.
 */
public abstract class ToolbarFrameBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final FrameLayout container;

    /**
     * Only stores the two views; the base ViewDataBinding keeps the component, the root and the
     * count of observed local fields.
     */
    protected ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
    }
}
