/*
 * Callbacks the register presenter uses to show errors and messages, continue submission and open
 * the PIN screen.
 */
package app.register3;

public interface RegisterView {
    void showError(Throwable e);

    void submit();

    void showMessage(String message);

    void openPinCode();
}
