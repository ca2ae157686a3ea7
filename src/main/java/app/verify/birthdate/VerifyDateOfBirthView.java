/*
 * Presenter callbacks for showing errors and messages and moving the flow on.
 */
package app.verify.birthdate;

public interface VerifyDateOfBirthView {
    void showError(Throwable throwable);

    void showMessage(String message);

    void onSubmitSuccess();

    void showNextStep(String message);

    void openPinCode();
}
