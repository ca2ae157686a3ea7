/*
 * Callback through which the summary presenter reports a failed load to its view.
 */
package ui.summary;

public interface ErrorHandler {
    void onError(Throwable throwable);
}
