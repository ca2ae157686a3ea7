/*
 * Lists the callbacks the presenter uses to move on, report failures, show messages and signal an
 * already-verified number.
 */
package app.verifymobile2;

import app.model.PasswordResetRequest;

public interface VerifyMobileView {

    void showNextStep(PasswordResetRequest userId);

    void showError(Throwable e);

    void showMessage(String errorMessage);

    void showAlreadyVerified();

}
