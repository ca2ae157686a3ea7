/*
 * Abstract base for a PIN entry binding that holds two text views, an IndicatorDots view, an
 * included ToolbarBinding, a PinLockView and a linear layout. It also carries a bindable
 * PinViewModel that is changed through an abstract setter. A subclass resolves the views and
 * passes them to the constructor, which stores each one as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pin.PinViewModel;
import th.or.galrilix.bhr.ui.pin.IndicatorDots;
import th.or.galrilix.bhr.ui.pin.PinLockView;

public abstract class PinLockBindingBase extends ViewDataBinding {

    public final AppCompatTextView textView;
    public final IndicatorDots indicatorDots;
    public final ToolbarBinding toolbarBinding;
    public final PinLockView pinLockView;
    public final LinearLayout layout;
    public final AppCompatTextView titleView;

    @Bindable
    protected PinViewModel model;

    public abstract void setModel(@Nullable PinViewModel model);

    /**
     * textView and titleView share a type, so swapped arguments still compile but bind the wrong
     * view to each field.
     */
    protected PinLockBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatTextView textView,
                                 IndicatorDots indicatorDots,
                                 ToolbarBinding toolbarBinding,
                                 PinLockView pinLockView,
                                 LinearLayout layout,
                                 AppCompatTextView titleView
                                 ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.indicatorDots = indicatorDots;
        this.toolbarBinding = toolbarBinding;
        this.pinLockView = pinLockView;
        this.layout = layout;
        this.titleView = titleView;
    }
}
