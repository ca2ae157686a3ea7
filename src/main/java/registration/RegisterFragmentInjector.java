/*
 * Sets the presenter through the fragment's package-private field, and must run before the
 * fragment's onCreate.
 */
package registration;

public final class RegisterFragmentInjector {
    public static void injectPresenter(RegisterStep1Fragment fragment, RegisterPresenter presenter) {
        fragment.presenter = presenter;
    }
}
