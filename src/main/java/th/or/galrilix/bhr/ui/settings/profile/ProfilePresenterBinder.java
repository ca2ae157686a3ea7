/*
 * Sets ProfileActivity's package-private presenter field, which onCreate needs before it runs.
 */
package th.or.galrilix.bhr.ui.settings.profile;

import app.verifymobile.VerifyMobilePresenter;

public final class ProfilePresenterBinder {

    public static void setProfile(ProfileActivity activity, VerifyMobilePresenter presenter) {
        activity.presenter = presenter;
    }
}
