/*
 * Sets LoginActivity's package-private presenter, which onCreate uses at once.
 */
package th.or.galrilix.bhr.ui.authen.login;

public final class LoginActivityInjector {

  public static void injectPresenter(LoginActivity receiver, LoginPresenter presenter) {
    receiver.presenter = presenter;
  }
}
