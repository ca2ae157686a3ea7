/*
 * Callbacks the presenter uses to move the citizen id flow forward or report errors.
 */
package app.verifycitizen;

public interface VerifyCitizenIdView {

    void proceedToStep2();
    void showMessage(String message);
    void showError(Throwable t);
    void proceedToRegister();
    void showErrorDialog(String message);
}
