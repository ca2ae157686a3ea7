/*
 * Assigns the presenter into the fragment's package-private field; this must run before the
 * fragment's onCreate.
 */
package forgetlasercode.dateofbirth;

public final class PresenterInjector {
    public static void injectPresenter(ForgetLaserCodeDateOfBirthFragment instance, ForgetLaserCodeDateOfBirthPresenter presenter) {
        instance.presenter = presenter;
    }
}
