/*
 * Callbacks through which the view model reports errors back to its screen.
 */
package app.history.epayment;

public interface CompleteEpaymentView {
    void onError(Throwable e);
    void showErrorDialog(String title, String body);
}
