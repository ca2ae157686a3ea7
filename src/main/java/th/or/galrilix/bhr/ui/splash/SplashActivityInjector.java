package th.or.galrilix.bhr.ui.splash;

import splash.SplashPresenter;

/*
 * Sets the presenter on the activity
 */

public final class SplashActivityInjector {

	/**
	 * onCreate calls presenter.setView, so this must run before onCreate.
	 */
	public static void setPresenter(SplashActivity instance, SplashPresenter presenter) {
		instance.presenter = presenter;
	}

}
