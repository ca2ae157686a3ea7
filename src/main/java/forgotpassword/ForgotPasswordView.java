/*
 * Callbacks the presenter uses to drive the forgot-password screen.
 */
package forgotpassword;

public interface ForgotPasswordView {
    void showForgotPasswordScreen();
    void showConfirmChangePassword();
    void showResetSuccess();
    void showError(Throwable throwable);
}
