/*
 * Assigns the presenter to the fragment's package-visible injected field.
 */
package app.verifymobile3;

public final class VerifyMobilePresenterInjector {

  public static void injectPresenter(VerifyMobileFragment instance, VerifyMobilePresenter presenter) {
    instance.presenter = presenter;
  }
}
