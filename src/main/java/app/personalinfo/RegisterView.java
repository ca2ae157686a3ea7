/*
 * Callbacks RegisterPresenter uses to show messages and errors, submit, and move between steps.
 */
package app.personalinfo;

public interface RegisterView {

    void showError(Throwable error);
    void showMessage (String message);
    void openRegisterStep ();
    void submitRegister();
    void openVerifyStep (String transactionId);
    void resetLaserCodeFocus ();

}
