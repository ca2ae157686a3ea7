/*
 * Callbacks the history view model uses to show errors, dialogs and empty text.
 */
package paidhistory;

public interface PaidHistoryView {
    void showError(Throwable error);
    void showDialog(String title, String message);
    void showEmptyMessage(String message);
}
