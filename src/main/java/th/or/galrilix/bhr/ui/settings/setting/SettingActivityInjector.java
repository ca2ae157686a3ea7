/*
 * Static setters that fill SettingActivity's package-private presenter and fragment-injector
 * fields; createViewModel and supportFragmentInjector return these, so the setters must run first.
 */
package th.or.galrilix.bhr.ui.settings.setting;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import setting.SettingPresenter;

/*
 * Sets the presenter and the fragment injector on the activity
 */

public final class SettingActivityInjector {

	public static void setPresenter(SettingActivity instance, SettingPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void setFragmentInjector(SettingActivity instance, DispatchingAndroidInjector<Fragment> injector) {
		instance.fragmentInjector = injector;
	}

}
