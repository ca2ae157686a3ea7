/*
 * Static setters that give VerifyMobileActivity its presenter and fragment injector. The activity
 * returns these fields from createViewModel and supportFragmentInjector, so both setters must run
 * before those calls.
 */
package th.or.galrilix.bhr.ui.settings.verifyMobile;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import inject.detail.DetailViewModel;

/*
 * Sets the presenter and the fragment injector on the activity
 */

public final class VerifyMobileActivityInjector {

	public static void setPresenter(VerifyMobileActivity instance, DetailViewModel presenter) {
		instance.presenter = presenter;
	}

	public static void setFragmentInjector(VerifyMobileActivity instance, DispatchingAndroidInjector<Fragment> injector) {
		instance.fragmentInjector = injector;
	}

}
