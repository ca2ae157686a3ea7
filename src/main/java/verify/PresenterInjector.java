/*
 * Assigns a given presenter to the fragment's package-visible presenter field.
 */
package verify;

public final class PresenterInjector {
    public static void injectPresenter(VerifyFragment fragment, VerifyPresenter presenter) {
        fragment.presenter = presenter;
    }
}
