/*
 * Callbacks a screen implements to show empty, error, loading and content states.
 */
package appointment;

public interface AppointmentView {
    void showEmpty();

    void hideEmpty();

    void onRetry();

    void showError(Throwable error);

    void setLoading(boolean loading);

    void showContent();

    void hideLoading();
}
