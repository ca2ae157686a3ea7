/*
 * Callbacks the reset-password presenter uses to show errors, messages and dialogs, navigate, or
 * trigger submission.
 */
package resetpassword;

public interface ResetPasswordView {

    void showError(Throwable error);

    void showMessage(String message);

    void navigateToForgetPassword();

    void showSuccessDialog();

    void onSubmit();



}
