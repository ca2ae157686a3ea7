/*
 * Screen actions the registration presenter calls: three ways to report a result, and two
 * navigation steps, to the duplicate-ID screen or to step two.
 */
package registration;

public interface RegisterView {
    void showMessage(String message);
    void showError(Throwable throwable);
    void showWarning(String message);

    void goToNextStep();
    void goToStep2();
}
