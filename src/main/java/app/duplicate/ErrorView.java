/*
 * The callbacks the presenter uses to reach its screen: one reports a failed request and the other
 * is called from showContactDialog.
 */
package app.duplicate;

public interface ErrorView {

    void showError(Throwable throwable);

    void showDialog();
}
