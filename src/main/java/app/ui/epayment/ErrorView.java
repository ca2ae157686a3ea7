/*
 * Callback the view model reaches through getView() to show an error.
 */
package app.ui.epayment;

public interface ErrorView {
  void showError(String title, String message);
}
