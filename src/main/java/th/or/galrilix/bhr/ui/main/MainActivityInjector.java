package th.or.galrilix.bhr.ui.main;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import app.payment.flow.EPaymentPresenter;
import app.payment.flow.MainPagerAdapter;

/*
 * Sets the presenter, the tab pager adapter and the fragment injector on the activity
 */

public final class MainActivityInjector {

	/**
	 * createViewModel, the pager and supportFragmentInjector use these fields as set, so they stay
	 * null until these setters run.
	 */
	public static void setPresenter(MainActivity instance, EPaymentPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void setPagerAdapter(MainActivity instance, MainPagerAdapter pagerAdapter) {
		instance.pagerAdapter = pagerAdapter;
	}

	public static void setFragmentInjector(MainActivity instance, DispatchingAndroidInjector<Fragment> injector) {
		instance.fragmentInjector = injector;
	}

}
