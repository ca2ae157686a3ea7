/*
 * Callbacks that BirthDatePresenter uses to drive the birth-date screen; BirthDateFragment
 * implements them.
 */
package app.register.birthdate;

public interface BirthDateView {

    void showError(Throwable e);

    void showMessage(String message);

    void submitRegistration();

    void navigateToNextStep(String laserCode);

    void navigateToAlternateStep(String issueDate);
}
