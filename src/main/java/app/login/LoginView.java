/*
 * Receives the username and password that a login presenter forwards when they are submitted.
 */
package app.login;

public interface LoginView {

  void showMessage(String username, String password);
}
