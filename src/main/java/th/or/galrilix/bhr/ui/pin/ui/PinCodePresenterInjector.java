/*
 * Assigns the view model to PinCodeActivity's package-visible presenter field, which onCreate
 * needs set.
 */
package th.or.galrilix.bhr.ui.pin.ui;

import pin.PinViewModel;

public final class PinCodePresenterInjector {

    public static void injectPresenter(final PinCodeActivity activity, final PinViewModel presenter) {
        activity.presenter = presenter;
    }
}
