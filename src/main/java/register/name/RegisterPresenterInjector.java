/*
 * Sets the fragment's package-private presenter field; this must happen before its onCreate.
 */
package register.name;

public final class RegisterPresenterInjector {
    public static void injectPresenter(RegisterNameFragment instance, RegisterPresenter presenter) {
        instance.presenter = presenter;
    }
}
