package verifyemail;

/**
 * Implemented by VerifyEmailActivity, which passes itself to FormViewModel through setView. Each
 * callback is called after loading has been cleared.
 */
public interface VerifyEmailView {

    void showError(Throwable t);

    void showMessage(String s);

    /**
     * The verification mail went out; closing the dialog leads back to the home stack.
     */
    void showEmailSent();

    void showAlreadyVerified();
}
