/*
 * Binding base that holds a TabLayout and a ViewPager and declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    /**
     * The parameters come pager first, then tabs; each field takes the parameter of the same name.
     */
    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.viewpager.widget.ViewPager viewPager,com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    // views
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

}
