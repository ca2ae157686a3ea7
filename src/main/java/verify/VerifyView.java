package verify;

/**
 * Callbacks the presenter uses to drive the verify screen.
 */
public interface VerifyView {
    void showError(Throwable error);

    void showMessage(String message);

    void navigateToPelreLio();

    void submitRegistration();

    void navigateToPinCode();

    void focusLaserCode();
}
