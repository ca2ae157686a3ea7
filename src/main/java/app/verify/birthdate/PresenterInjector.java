/*
 * Writes the presenter into the fragment's package-private field; needed before its onCreate.
 */
package app.verify.birthdate;

public final class PresenterInjector {

    public static void injectPresenter(VerifyDateOfBirthFragment fragment, VerifyDateOfBirthPresenter presenter) {
        fragment.presenter = presenter;
    }
}
