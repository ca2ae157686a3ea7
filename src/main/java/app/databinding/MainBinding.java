/*
 * Holds the views of a main screen layout: a coordinator layout inside a container, an included
 * toolbar binding, a bottom navigation bar, a tab layout, a frame and two pagers (a
 * CustomViewPager and a ViewPager2). It also declares a setter for an EPaymentPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import app.payment.flow.EPaymentPresenter;
import th.or.galrilix.bhr.ui.base.view.CustomViewPager;

public abstract class MainBinding extends ViewDataBinding {
   public final BottomNavigationView bottomNav;
   public final RelativeLayout container;
   public final CoordinatorLayout coordinatorLayout;
   public final FrameLayout frameLayout;
   public final TabLayout tabLayout;
   public final ToolbarBinding toolbar;
   public final CustomViewPager viewPager;
   public final ViewPager2 viewPager2;
   /**
    * Not assigned in this class, so it stays null until a subclass's setViewModel stores it.
    */
   protected EPaymentPresenter viewModel;

   /**
    * The constructor stores each view once in a final field; the argument order differs from the
    * declaration order, so callers must follow the parameter list.
    */
   protected MainBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinatorLayout, RelativeLayout container, ToolbarBinding toolbar, BottomNavigationView bottomNav, CustomViewPager viewPager, FrameLayout frameLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
      super(bindingComponent, root, localFieldCount);
      this.coordinatorLayout = coordinatorLayout;
      this.container = container;
      this.toolbar = toolbar;
      this.bottomNav = bottomNav;
      this.viewPager = viewPager;
      this.frameLayout = frameLayout;
      this.tabLayout = tabLayout;
      this.viewPager2 = viewPager2;
   }

   public abstract void setViewModel(EPaymentPresenter viewModel);
}
