/*
 * Callback that the visit search presenter uses to hand a failed search to the screen.
 */
package history;

public interface HistoryView {

    void showError(Throwable throwable);
}
