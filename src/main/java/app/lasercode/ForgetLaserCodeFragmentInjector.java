/*
 * Sets the fragment's presenter field, which onCreate needs before setView.
 */
package app.lasercode;

public final class ForgetLaserCodeFragmentInjector {

    public static void injectPresenter(
            ForgetLaserCodeFragment instance, ForgetLaserCodePresenter presenter) {
        instance.presenter = presenter;
    }

}
