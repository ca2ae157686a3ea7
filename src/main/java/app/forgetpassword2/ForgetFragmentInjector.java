/*
 * Sets the fragment's package-private presenter field to the given presenter.
 */
package app.forgetpassword2;

public final class ForgetFragmentInjector {

  public static void injectPresenter(ForgetViaMobileOtpFragment instance,
      ForgetViaMobilePresenter presenter) {
    instance.presenter = presenter;
  }
}
