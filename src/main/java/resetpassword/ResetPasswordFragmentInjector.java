package resetpassword;

/**
 * Assigns the presenter to the fragment's injected field, which onCreate uses immediately.
 */
public final class ResetPasswordFragmentInjector {
    public static void injectPresenter(ResetPasswordFragment instance, ResetPasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
