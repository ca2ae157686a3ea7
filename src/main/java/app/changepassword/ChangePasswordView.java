/*
 * Callbacks the presenter makes on its screen: errors, messages and advancing.
 */
package app.changepassword;

public interface ChangePasswordView {

    void showError(Throwable throwable);

    void showMessage(String message);

    void navigateToNextStep();

    void showMessageRes(Integer messageRes);
}
