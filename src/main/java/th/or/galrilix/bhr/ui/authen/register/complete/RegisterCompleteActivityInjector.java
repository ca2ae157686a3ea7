/*
 * Gives RegisterCompleteActivity its WelcomeViewModel from the same package.
 */
package th.or.galrilix.bhr.ui.authen.register.complete;

import app.welcome.WelcomeViewModel;

// Sets the injected fields of RegisterCompleteActivity.
public final class RegisterCompleteActivityInjector {
	public static void setPresenter(RegisterCompleteActivity activity, WelcomeViewModel welcomeViewModel) {
		activity.presenter = welcomeViewModel;
	}
}
