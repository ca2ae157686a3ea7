/*
 * Callbacks the presenter invokes on the fragment after network results or a resend.
 */
package app.verifymobile3;

public interface VerifyMobileView {

    void showError(Throwable error);
    void showSuccessDialog();
    void onResendOtp();
}
