/*
 * Callbacks RegisterPresenter uses to send the username-check outcome and errors to its screen.
 */
package app.register2;

public interface RegisterView {

    void showError(Throwable e);

    void showNextStep();

    void showMessage(String message);

}
