package th.or.galrilix.bhr.ui.settings.verifyEmail;

import ui.form.FormViewModel;

/*
 * Sets the presenter on the activity
 */

public final class VerifyEmailActivityInjector {

	/**
	 * onCreate calls presenter.setView, so this must run before onCreate.
	 */
	public static void setPresenter(VerifyEmailActivity instance, FormViewModel presenter) {
		instance.presenter = presenter;
	}

}
