/*
 * Callbacks PendingPresenter makes on the fragment for empty lists, dialogs, errors and opening
 * the detail page.
 */
package app.ui.pendingepayment;

public interface PendingView {

    void showEmptyMessage(String message);

    void showErrorDialog(String title, String message);

    void openWebPage(String uri);

    void showLockDialog(String title, String message);

    void showError(Throwable throwable);
}
