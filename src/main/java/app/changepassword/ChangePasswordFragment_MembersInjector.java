/*
 * Sets the fragment's package-private presenter field from outside the fragment.
 */
package app.changepassword;

public final class ChangePasswordFragment_MembersInjector {

  public static void injectPresenter(ChangePasswordFragment instance,
      ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
