/*
 * Callbacks the presenter uses to show messages and errors, log analytics and navigate.
 */
package app.forgetpassword2;

import app.model.OtpResponse;

public interface ForgetViaMobileView {

  void showMessage(String message);

  void openForgetPasswordScreen();

  void navigateToNextStep(OtpResponse response);

  void showError(Throwable e);

  void logResendOtpEvent();
}
