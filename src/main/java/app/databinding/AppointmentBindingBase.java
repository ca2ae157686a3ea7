/*
 * Abstract base that holds the pager and tab view for AppointmentBinding; the subclass resolves
 * both views and passes them in, together with its count of observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AppointmentBindingBase extends ViewDataBinding {

    public final ViewPager pager;
    public final TabLayout tabLayout;

    protected AppointmentBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     ViewPager pager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
