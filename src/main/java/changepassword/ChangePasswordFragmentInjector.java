/*
 * Sets the package-private presenter field, which must happen before onCreate uses it.
 */
package changepassword;

public final class ChangePasswordFragmentInjector {
    public static void injectPresenter(ChangePasswordFragment instance, ChangePasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
