/*
 * Minimal binding base that only holds one FrameLayout and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept final, so the same layout is used for the life of the binding.
        this.frameLayout = frameLayout;
    }

    // views
    public final FrameLayout frameLayout;

}
