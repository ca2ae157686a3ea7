/*
 * Callbacks the presenter uses to show errors and messages, submit the form and navigate between
 * screens.
 */
package verify;

public interface VerifyView {
    void showError(Throwable error);

    void showMessage(String message);

    void navigateToVerifyCitizen();

    void submitRegistration();

    void navigateToPinCode();

    void focusLaserCode();
}
