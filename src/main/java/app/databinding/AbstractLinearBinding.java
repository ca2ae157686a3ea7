/*
 * Holds three LinearLayout sections and an included toolbar for a screen bound to a
 * ContactPresenter. The constructor stores the views a subclass supplies, and that subclass
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.contact.ContactPresenter;

public abstract class AbstractLinearBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final ToolbarBinding toolbarInclude;
    public final LinearLayout thirdLayout;
    /**
     * Protected and non-final, so a subclass assigns it; it is null until then.
     */
    protected ContactPresenter mViewModel;

    protected AbstractLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , ToolbarBinding toolbarInclude
        , LinearLayout thirdLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.toolbarInclude = toolbarInclude;
        this.thirdLayout = thirdLayout;
    }

    public abstract void setViewModel(ContactPresenter ViewModel);
}
