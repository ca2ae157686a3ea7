/*
 * Declares the binding type for a tabbed screen holding a TabLayout, a CustomViewPager, a scroll
 * view, a title text, layouts and an included toolbar. It carries two variables, a
 * VisitSearchPresenter and a Visit item, each set through its own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.data.model.Visit;
import history.VisitSearchPresenter;
import th.or.galrilix.bhr.ui.base.view.CustomViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can read it when it executes bindings.
     */
    protected VisitSearchPresenter viewModel;
    /**
     * The second bound variable, set separately from the presenter through setItem.
     */
    protected Visit item;
    public final TabLayout tabLayout;
    public final LinearLayout layoutFooter;
    public final CustomViewPager pager;
    public final ToolbarBinding toolbar;
    public final FrameLayout contentLayout;
    public final ScrollView scrollView;
    public final AppCompatTextView titleText;

    /**
     * element0 is passed to ViewDataBinding as the observable slot count. Every view, including
     * the toolbar binding, is stored as given.
     */
    protected TabPagerBinding(Object o, View view, int element0,
                                        TabLayout tabLayout, LinearLayout layoutFooter,
                                        CustomViewPager pager, ToolbarBinding toolbar,
                                        FrameLayout contentLayout, ScrollView scrollView,
                                        AppCompatTextView titleText) {
        super(o, view, element0);
        this.tabLayout = tabLayout;
        this.layoutFooter = layoutFooter;
        this.pager = pager;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(VisitSearchPresenter visitSearchPresenter);

    /**
     * Independent of setViewModel, so the item and the presenter can be set in either order.
     */
    public abstract void setItem(Visit item);
}
