/*
 * Navigation callbacks the presenter invokes for login, terms and registration.
 */
package app.register;

public interface RegisterPrepareView {
  void navigateToLogin();

  void openTerms();

  void navigateToRegister();
}
