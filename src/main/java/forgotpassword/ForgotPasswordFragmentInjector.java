/*
 * Assigns the presenter into the fragment's package-private field.
 */
package forgotpassword;

public final class ForgotPasswordFragmentInjector {
  public static void injectPresenter(ForgotPasswordFragment fragment, ForgotPasswordPresenter presenter) {
    fragment.presenter = presenter;
  }
}
