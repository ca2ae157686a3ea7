/*
 * Writes the injected fields of RegisterActivity from the same package.
 */
package th.or.galrilix.bhr.ui.authen.register;

import app.provider.Session;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

// Sets the injected fields of RegisterActivity.
public final class RegisterActivityInjector {

	/**
	 * Stores the Session that createViewModel later returns.
	 */
	public static void setPresenter(RegisterActivity activity, Session session) {
		activity.presenter = session;
	}

	public static void setFragmentInjector(RegisterActivity activity,
									  DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
		activity.fragmentInjector = dispatchingAndroidInjector;
	}
}
