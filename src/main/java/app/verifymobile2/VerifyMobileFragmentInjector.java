/*
 * Assigns the presenter to the fragment's package-private presenter field.
 */
package app.verifymobile2;

public final class VerifyMobileFragmentInjector {
  public static void injectMembers(VerifyMobileFragment instance,
      VerifyMobilePresenter presenter) {
    instance.presenter = presenter;
  }
}
